// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		class_8710.class_9154<class_8710> id = (class_8710.class_9154<class_8710>) payload.method_56479();
		class_9129 buf = new class_9129();
		((class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(id)).encode(buf, payload);
		buf.bytes.flip();
		// Runs the server handler within this call, while Fabric sends a network packet.
		ServerPlayNetworking.receive(id, buf, class_310.instance.server, class_310.instance.serverPlayer);
	}
}
