package com.dravovel.mobileirdc.event.connect

/** Posted when the queue changes; subscribers log the user as active. */
class QueueUpdateEvent
