package launch

/**
 * The base activity launches the remote session with the created session under this name.
 */
typealias LaunchConfig = com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
