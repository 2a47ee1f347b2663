package com.dravovel.mobileirdc.data.common

/** The steps of getting a cloud machine: server lists, queueing and connecting. */
enum class QueueEventConfig {
    UN_KNOW,
    GET_CONNECT_CONFIG,
    GET_SERVER_LIST,
    GET_SERVER_LIST_FAILED,
    GET_IDLE_SERVER_LIST,
    GET_IDLE_SERVER_SUCCESS,
    START_QUEUE,
    START_CONNECT_SERVER,
    CONNECT_GAME
}
