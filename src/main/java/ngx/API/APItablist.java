/*
 * Sets the tab list header or footer for one player by sending a header/footer packet on that
 * player's connection. The text is wrapped as a JSON chat component and written by reflection into
 * a private field of a packet built empty. Each method fills only its own field and leaves the
 * other one unset in the packet it sends.
 */
package ngx.API;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import ngx.main.MainClass;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class APItablist {
	
	MainClass m = MainClass.getMain();

	public static void setTablistHeader(Player player, String header)
	  {
	    CraftPlayer cp = (CraftPlayer)player;
	    PlayerConnection pc = cp.getHandle().playerConnection;
	    // escape the text so it stays a single JSON string value
	    String text = header.replace("\\", "\\\\").replace("'", "\\'");
	    // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
	    // again. For example, It's becomes {'text':'It\'s'}.
	    IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{'text':'" + text + "'}");
	    
	    PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
	    try
	    {
	      // field "a" holds the header component
	      Field field = packet.getClass().getDeclaredField("a");
	      field.setAccessible(true);
	      field.set(packet, icbc);
	      // Resetting the accessible flag keeps the field's normal access checks for later
	      // reflective use.
	      field.setAccessible(false);
	    }
	    catch (Exception e)
	    {
	      // A reflection failure only prints the stack trace, and the packet is still sent without
	      // the text.
	      e.printStackTrace();
	    }
	    pc.sendPacket(packet);
	  }
	
	public static void setTablistFooter(Player player, String footer) {
	    CraftPlayer cp = (CraftPlayer)player;
	    PlayerConnection pc = cp.getHandle().playerConnection;
	    // escape the text so it stays a single JSON string value
	    String text = footer.replace("\\", "\\\\").replace("'", "\\'");
	    // The footer is escaped and wrapped the same way as the header, and only the field name
	    // differs.
	    IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{'text':'" + text + "'}");
	    
	    PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
	    try
	    {
	      // field "b" holds the footer component
	      Field field = packet.getClass().getDeclaredField("b");
	      field.setAccessible(true);
	      field.set(packet, icbc);
	      field.setAccessible(false);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    pc.sendPacket(packet);
	  }

}
