/*
 * Finds a living entity by UUID by scanning each loaded world's living entities in turn, returning
 * the first match or null when nothing matches.
 */
package ngx.API;

import java.util.UUID;

import ngx.main.MainClass;

import org.bukkit.World;
import org.bukkit.entity.LivingEntity;

public class APIentityFromUUID {

	MainClass m = MainClass.getMain();

    public LivingEntity getLivingEntity(UUID uuid) {
        for (World w : m.getServer().getWorlds()) {
            for (LivingEntity e : w.getLivingEntities()) {
                if (e.getUniqueId().equals(uuid)) {
                    return e;
                }
            }
        }
        return null;
    }
	
}
