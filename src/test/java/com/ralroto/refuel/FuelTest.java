package com.ralroto.refuel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralroto.refuel.server.AccountApi;
import com.ralroto.refuel.server.FuelServer;
import com.ralroto.refuel.server.User;
import com.ralroto.refuel.utils.ACache;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: one in-process FuelServer, which Constant.REALM points at (the property is
 * set here, before any test loads Constant).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FuelTest {

    protected static final FuelServer server = startServer();

    private static FuelServer startServer() {
        FuelServer server = FuelServer.start(0);
        System.setProperty("refuel.realm", server.url());
        return server;
    }

    /** Runs what the last click posted: ButterKnife takes no click until then, in this test or the next. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded user in: puts its token into ACache, as LoginActivity does. */
    protected static User login() {
        User user = server.users.get(AccountApi.SEED_TEL);
        ACache.get(app()).put("token", user.token);
        return user;
    }
}
