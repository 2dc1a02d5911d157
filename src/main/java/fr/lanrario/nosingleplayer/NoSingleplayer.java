/*
 * Client entry point that only logs a startup line. LOGGER is the shared logger used by texture
 * registration and the server status widget.
 */
package fr.lanrario.nosingleplayer;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Point d'entrée client du mod LanraRio. */
public class NoSingleplayer implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("nosingleplayer");

    @Override
    public void onInitializeClient() {
        LOGGER.info("[LanraRio] Solo désactivé, direction le multi.");
    }
}
