// Example host: plays the game, delivering one battle packet to the mixin.
import com.cobblemon.mod.common.net.messages.client.battle.BattleMessagePacket;
import java.util.ArrayList;
import java.util.List;
import name.modid.mixin.client.CobblemonBattleMessageHandlerMixin;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class BattleExample {
    public static void main(String[] args) throws Exception {
        List<class_2561> messages = new ArrayList<>();
        for (String arg : args) {
            Object contents = arg.startsWith("-") ? arg.substring(1) : new class_2588(arg);
            messages.add(() -> contents);
        }
        var handle = CobblemonBattleMessageHandlerMixin.class.getDeclaredMethod("handle",
                BattleMessagePacket.class, class_310.class, CallbackInfo.class);
        handle.setAccessible(true);
        BattleMessagePacket packet = () -> messages;
        // The mixin's handle method is called by reflection on a new mixin instance, unlike
        // Fabric, where Mixin merges it into Cobblemon's BattleMessageHandler.
        handle.invoke(new CobblemonBattleMessageHandlerMixin(), packet, new class_310(), new CallbackInfo("handle", false));
    }
}
