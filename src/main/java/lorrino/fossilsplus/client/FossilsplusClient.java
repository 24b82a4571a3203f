/*
 * Client entrypoint that does nothing at client start; the items and loot changes are set up by
 * the common initializer.
 */
package lorrino.fossilsplus.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FossilsplusClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
