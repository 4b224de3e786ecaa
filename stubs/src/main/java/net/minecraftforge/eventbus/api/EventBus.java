// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	private static final class Listener {
		final Object owner;
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Class<?> genericFilter;

		Listener(Object owner, Object target, Method method) {
			this.owner = owner;
			this.target = target;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type param = method.getGenericParameterTypes()[0];
			Class<?> filter = null;
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				if (arg instanceof Class)
					filter = (Class<?>) arg;
			}
			this.genericFilter = filter;
			method.setAccessible(true);
		}
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
					continue;
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
				listeners.add(new Listener(target, statics ? null : target, method));
			}
			if (statics)
				break;
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, since this bus has no priorities, unlike Forge,
		// where each @SubscribeEvent can set one.
		for (Listener listener : listeners) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericFilter != null && listener.genericFilter != ((GenericEvent<?>) event).getGenericType())
				continue;
			// Once an event is canceled no later listener runs, while Forge still calls listeners
			// marked to receive canceled events.
			if (event.isCanceled())
				break;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
