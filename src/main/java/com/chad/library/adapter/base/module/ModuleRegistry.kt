/*
 * Keeps one process-wide ModuleRenderer that callers replace through setRenderer and read through
 * getRenderer.
 */
package com.chad.library.adapter.base.module

import renderer.DefaultModuleRenderer
import renderer.ModuleRenderer

object ModuleRegistry {
    /**
     * Defaults to DefaultModuleRenderer until it is replaced.
     */
    private var renderer: ModuleRenderer = DefaultModuleRenderer()

    @JvmStatic
    fun setRenderer(renderer: ModuleRenderer) {
        this.renderer = renderer
    }

    @JvmStatic
    fun getRenderer(): ModuleRenderer = renderer
}
