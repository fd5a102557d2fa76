package com.obtario.directsupport.config;

/**
 * Represents the base config
 */
public interface Config {
    /**
     * Inits the config
     */
    void init();

    /**
     * Loads the config
     */
    void load();
}
