/*
 * EventBus subscriber index listing the @Subscribe methods of RandomChatActivity and
 * SearchActivity. A static block fills the map once when the class loads, and EventBus then asks
 * getSubscriberInfo per subscriber class.
 */
package index;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

import events.ChatReadyEvent;
import events.MessageEvent;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.activities.SearchActivity;

/**
 * EventBus index of the app's @Subscribe methods, so they are found without reflection.
 */
public final class AppIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is written only during class loading and read afterwards.
     */
    static final Map<Class<?>, SubscriberInfo> INDEX = new HashMap<>();

    static {
        // true tells EventBus to check superclasses too. The method name string must match the
        // @Subscribe method exactly. ThreadMode.MAIN delivers on the Android main thread.
        put(new SimpleSubscriberInfo(RandomChatActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN)}));
        put(new SimpleSubscriberInfo(SearchActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onChatReady", ChatReadyEvent.class, ThreadMode.MAIN)}));
    }

    /**
     * A second entry for the same class replaces the first.
     */
    static void put(SubscriberInfo info) {
        INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for unlisted classes, and EventBus then finds their methods by reflection.
        return INDEX.get(subscriberClass);
    }
}
