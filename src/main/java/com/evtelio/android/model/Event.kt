package com.evtelio.android.model

/**
 * Wraps content that is meant to be handled once; [handle] with a function only runs it
 * while the event is still unhandled.
 */
data class Event<out T>(private val content: T){
    var handled = false
        private set

    /**
     * Marks the event handled and returns the content, even if it was already handled.
     */
    fun handle():T {
        handled=true
        return content
    }

    /**
     * Runs only while unhandled, so after either handle call it does nothing.
     */
    fun handle(handlingFunction: (T)->Unit) {
        if (!handled) {
            handlingFunction(handle())
        }
    }

}
