package binding;

import android.os.Binder;

import com.dalvilio.core.services.BubblesService;

/**
 * What BubblesService returns from onBind; BubblesManager takes the service from it.
 */
public final class ServiceBinder extends Binder {
    /**
     * A direct object reference, usable only by clients in the same process.
     */
    public final BubblesService service;

    public ServiceBinder(BubblesService service) {
        this.service = service;
    }
}
