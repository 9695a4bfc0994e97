/*
 * Runs after a player's render state is filled in: it finds the entity by the state's id and, for
 * entities that MeldavioClient.hasMeldavio accepts, prefixes the state's name text (and
 * field_53337 when set) with a marker whose green channel pulses over time.
 */
package com.meldavio.mixin;

import com.meldavio.MeldavioClient;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Prefixes the name tags of other Meldavio users with a pulsing blue indicator.
 */
@Mixin(class_1007.class)
public abstract class PlayerNameTagMixin {

    @Inject(method = "method_62604", at = @At("TAIL"))
    private void meldavio$addIndicator(class_11890 player, class_10055 state, float tickDelta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Nothing to decorate without a loaded world or a name.
        if (client.field_1687 == null || state.field_53525 == null) return;

        class_1297 entity = client.field_1687.method_8469(state.field_53528);
        if (entity == null || !MeldavioClient.hasMeldavio(entity.method_5667())) return;

        // One full sine cycle every 1800 ms.
        double angle = (System.currentTimeMillis() % 1800L) / 1800.0 * Math.PI * 2.0;
        double pulse = (Math.sin(angle) + 1.0) * 0.5;
        // Pulse 0..1 maps green to 145..235; pulse 0.5 gives 190.
        int green = (int) (145 + 90 * pulse);
        // Packed as RGB with red 35 and blue 255.
        int color = (35 << 16) | (green << 8) | 255;
        class_2561 indicator = class_2561.method_43470("Ⓚ ").method_27694(style -> style.method_36139(color));
        state.field_53525 = indicator.method_27661().method_10852(state.field_53525);
        if (state.field_53337 != null) {
            state.field_53337 = indicator.method_27661().method_10852(state.field_53337);
        }
    }
}
