package eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import bus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Small event bus: calls the @bus.Subscribe methods of registered objects; sticky events reach late subscribers. */
public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();
    public final Map<Class<?>, Object> stickyEvents = new HashMap<>();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method m : subscriber.getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1) methods.add(m);
        }
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
        for (Method m : methods) {
            if (!m.getAnnotation(Subscribe.class).sticky()) continue;
            List<Object> events;
            synchronized (stickyEvents) {
                events = new ArrayList<>(stickyEvents.values());
            }
            for (Object event : events) {
                if (m.getParameterTypes()[0].isInstance(event)) deliver(subscriber, m, event);
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        List<Map.Entry<Object, List<Method>>> entries;
        synchronized (subscribers) {
            entries = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> e : entries) {
            for (Method m : e.getValue()) {
                if (m.getParameterTypes()[0].isInstance(event)) deliver(e.getKey(), m, event);
            }
        }
    }

    private void deliver(Object subscriber, Method m, Object event) {
        Runnable call = () -> {
            try {
                m.invoke(subscriber, event);
            } catch (IllegalAccessException | InvocationTargetException ex) {
                throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
            }
        };
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (m.getAnnotation(Subscribe.class).threadMode() == ThreadMode.MAIN && !onMain) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            call.run();
        }
    }
}
