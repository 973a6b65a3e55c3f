// Stand-in for ModMenu's ModMenuApi.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; ModMenu's is a default method whose factory gives no screen.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
