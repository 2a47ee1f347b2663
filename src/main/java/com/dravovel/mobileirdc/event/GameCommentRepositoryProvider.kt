package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.repository.GameCommentRepository

/**
 * Acts as a factory function; each invoke delegates to GameCommentRepository.createInstance().
 */
internal object GameCommentRepositoryProvider : () -> GameCommentRepository {
    override fun invoke() = GameCommentRepository.createInstance()
}
