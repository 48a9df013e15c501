// Stand-in for the overlay bubbles library's BubblesManager: starts and binds BubblesService and holds it.
package overlay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import binding.ServiceBinder;

import com.dalvilio.core.services.BubblesService;

import java.util.ArrayList;

public final class BubblesManager implements ServiceConnection {
    public final Context context;
    public BubblesService service;
    /** Actions asked for before the service was bound; they run once it is. */
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public BubblesManager(Context context) {
        this.context = context;
    }

    public void initialize() {
        Intent intent = new Intent(context, BubblesService.class);
        ContextCompat.startForegroundService(context, intent);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void whenBound(Runnable action) {
        if (service != null) {
            action.run();
        } else {
            pending.add(action);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A host that binds no service (Robolectric without one) hands over no binder.
        if (!(binder instanceof ServiceBinder)) {
            return;
        }
        service = ((ServiceBinder) binder).service;
        for (Runnable action : pending) {
            action.run();
        }
        pending.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
