package com.belvetec.ang.viewmodel

/**
 * The configuration the home screen lists its networks from.
 */
class ConfigViewModel {
    /**
     * Nullable, yet starts as an empty config. HomeFragment's !! reads throw if it is ever set to
     * null.
     */
    var configValue: Config? = Config(emptyList())
}

data class Config(val networks: List<NetworkList>)
