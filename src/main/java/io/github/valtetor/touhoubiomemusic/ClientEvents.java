/*
 * Groups client-side event handling: the class is subscribed to the client event bus and kept out
 * of server code, but it declares only a logger and no handler methods.
 */
package io.github.valtetor.touhoubiomemusic;

import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.common.EventBusSubscriber;

import org.slf4j.Logger;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(Dist.CLIENT)
public class ClientEvents {
    private static final Logger LOGGER = LogUtils.getLogger();
}
