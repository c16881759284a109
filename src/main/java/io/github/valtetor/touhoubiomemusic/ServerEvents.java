package io.github.valtetor.touhoubiomemusic;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.EventBusSubscriber;

import org.slf4j.Logger;

// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber
public class ServerEvents {
    /**
     * No handlers yet. The logger is this class's only member.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
}
