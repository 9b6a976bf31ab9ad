// Stand-in for Cobblemon's BattleMessagePacket.
package com.cobblemon.mod.common.net.messages.client.battle;

import java.util.List;
import net.minecraft.class_2561;

/**
 * Declares only the message-list accessor.
 */
public interface BattleMessagePacket {
    List<class_2561> getMessages();
}
