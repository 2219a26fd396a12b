package app.messaging;

import com.appboy.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

import app.clicks.InAppMessageHandler;

public final class EventSubscriberAdapter implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public EventSubscriberAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                ContentCardsFragment.f((ContentCardsFragment) this.target, (SdkDataWipeEvent) obj);
                return;
            default:
                InAppMessageHandler inAppMessageHandler = (InAppMessageHandler) this.target;
                InAppMessageEvent inAppMessageEvent = (InAppMessageEvent) obj;
                String str = InAppMessageHandler.TAG;
                inAppMessageHandler.getClass();
                inAppMessageHandler.handleMessage(inAppMessageEvent.getInAppMessage());
                return;
        }
    }
}
