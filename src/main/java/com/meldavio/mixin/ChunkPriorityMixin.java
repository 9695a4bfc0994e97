package com.meldavio.mixin;

import com.meldavio.MeldavioPerformance;

import net.minecraft.class_310;
import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Marks chunk rebuilds as important when the chunk is near the player
 * or predicted to be needed soon.
 */
@Mixin(class_846.class_851.class)
public abstract class ChunkPriorityMixin {

    @ModifyVariable(
            method = "method_3654",
            at = @At("HEAD"),
            argsOnly = true)
    private boolean meldavio$prioritizeVisibleWork(boolean important) {
        // An already important rebuild stays important; this only ever promotes.
        if (important) return true;

        class_310 client = class_310.method_1551();
        // Without a player there is nothing to measure from.
        if (client.field_1724 == null) return false;

        var self = (class_846.class_851) (Object) this;
        // Squared distance is compared against 128 squared (16384), avoiding a square root.
        double distanceSq = self.method_3670().method_10262(client.field_1724.method_24515());
        // Within 128 blocks of the player
        return distanceSq <= 128.0 * 128.0 || MeldavioPerformance.isPredictedChunk(self.method_3670());
    }
}
