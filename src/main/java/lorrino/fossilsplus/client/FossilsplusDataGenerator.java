package lorrino.fossilsplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * This class is responsible for generating data files for the Fossilsplus mod.
 * It implements the DataGeneratorEntrypoint interface to provide a custom
 * entrypoint for data generation.
 */
@Environment(EnvType.CLIENT)
public class FossilsplusDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Called when the data generator is initialized.
     *
     * @param fabricDataGenerator the FabricDataGenerator instance used for generating
     *                            data files
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Creates a pack but registers no providers on it, so a data-generation run currently
        // produces no generated files from this entrypoint.
        fabricDataGenerator.createPack();
    }
}
