// Stand-in for Cobblemon's BattleMessageHandler, the mixin's target.
package com.cobblemon.mod.common.client.net.battle;

public class BattleMessageHandler {
}
