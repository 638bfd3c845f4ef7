// Stand-in for the game's handled screens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
	public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		// A second registration for a type replaces the first here, where the game throws instead.
		PROVIDERS.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	static <M extends class_1703> class_465<M> create(class_3917<M> type, int syncId, class_2561 title) {
		class_1661 inventory = new class_1661();
		return ((class_3930<M, ?>) PROVIDERS.get(type)).create(type.factory.create(syncId, inventory), inventory, title);
	}

	public interface class_3930<M extends class_1703, U extends class_465<M>> {
		U create(M handler, class_1661 inventory, class_2561 title);
	}
}
