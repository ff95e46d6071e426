// Stand-in for Forge's FMLPreInitializationEvent; the stand-in host is a client.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    public Side getSide() { return Side.CLIENT; }
}
