package event

/** Posted when the drama SDK start attempt has finished. */
class DjxSdkStartEvent

/** Tells the ICP list that it can load its dramas. */
class IcpDramaEvent
