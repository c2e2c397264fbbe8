package config

/** One settings change: the key and its new value (SuspendTaskLambda kind 10). */
class SettingsChange(val key: String, val value: Any?)
