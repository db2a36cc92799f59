/*
 * Client-only entry point that just logs one line through the shared logger when the client
 * initializes.
 */
package welbera;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SlimeCubeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SlimeCube.LOGGER.info("Slime Cube Mod Client Initializer loaded.");
    }

}
