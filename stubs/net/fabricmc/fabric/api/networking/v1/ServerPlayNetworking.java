// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.playC2S().codecs.containsKey(id)) throw new IllegalArgumentException("No payload type registered for " + id.id());
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_8710.class_9154<T> id, class_9129 buf, MinecraftServer server, class_3222 player) {
		T payload = ((class_9139<class_9129, T>) PayloadTypeRegistry.playC2S().codecs.get(id)).decode(buf);
		((PlayPayloadHandler<T>) RECEIVERS.get(id)).receive(payload, new Context(server, player));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * This context holds only the server and player, while Fabric's also gives a response sender.
	 */
	public record Context(MinecraftServer server, class_3222 player) {
	}
}
