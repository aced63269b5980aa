/*
 * Robolectric tests for TaskRunnable, which picks its action from the task type number it is
 * given. Each test builds the target and payload for one type, runs the task on the test thread
 * and checks the effects on fakes and on the log. The types covered are progress listeners,
 * sign-in, activity callbacks, the referrer service, conditional properties, screen and consent
 * sends, disconnects, task continuations, billing results, main-thread consumers, scanner release,
 * and the default display-request path.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import api.ClientConnection;
import api.SignInHandler;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingService;
import billing.RequestParams;
import channel.Reply;
import client.RemoteClient;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.play_billing.U_2;
import connection.ConnectionStatus;
import display.DisplayRequest;
import executor.BackgroundExecutor;
import function.ValueConsumer;
import internal.AccountResolution;
import io.flutter.plugins.inapppurchase.n_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import lifecycle.ActivityCallbacks;
import logging.EventCounters;
import measurement.ConditionalProperty;
import measurement.ConsentSettings;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.PropertyService;
import measurement.ReferrerClient;
import measurement.ReferrerConnection;
import measurement.ScreenInfo;
import measurement.ServiceConnectionHandler;
import measurement.ServiceConnector;
import messaging.MessageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import scanner.ScannerSession;
import signin.SignInResult;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.ContinuationRunner;
import tasks.ResultHolder;
import tasks.ResultMapper;
import tasks.WrappedTaskException;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh host and service
     * client.
     */
    private final MeasurementHost host = new MeasurementHost(app);

    private static void run(Object target, Object payload, int taskType) {
        // Runs the task directly on the test thread, so its effects can be checked right after.
        new TaskRunnable(target, payload, taskType, false).run();
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns only the newest message for the tag, or null when nothing was logged.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /**
     * Runs a type 0 task on a future holding futureValue and returns the throwable that
     * ProgressListener logged, or null if nothing was logged; in every case inProgress must end
     * false.
     */
    private static Throwable failureOf(ProgressTracker tracker, Object futureValue) {
        BaseFuture future = new BaseFuture();
        future.value = futureValue;
        // Clears old logs so that the first ProgressListener entry belongs to this run.
        ShadowLog.clear();
        // Set first, so the assertion below proves the task cleared it.
        tracker.inProgress.set(true);
        run(new ProgressListener(tracker, "origin", "request", "token"), future, 0);
        assertFalse(tracker.inProgress.get());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProgressListener");
        return logs.isEmpty() ? null : logs.get(0).throwable;
    }

    @Test
    public void type0ReportsACompleteProgress() {
        ProgressTracker tracker = new ProgressTracker();
        ProgressListener listener = new ProgressListener(tracker, "origin", "request", "token");
        BaseFuture future = new BaseFuture();
        future.value = 1.0f;
        TaskRunnable task = new TaskRunnable(listener, future, 0, false);
        // The string form shows the target only, not the future.
        assertEquals("TaskRunnable{" + listener + "}", task.toString());
        tracker.inProgress.set(true);
        task.run();
        // A value of 1.0 counts as complete: progress is set, and one report is stored with the
        // listener's fields in order.
        assertEquals(1.0f, tracker.progress, 0f);
        assertArrayEquals(new Object[] {"origin", "request", 1.0f, "token"}, tracker.reports.get(0));
        assertFalse(tracker.inProgress.get());
    }

    @Test
    public void type0PartialProgressFailuresAndUnfinishedFutures() {
        ProgressTracker tracker = new ProgressTracker();
        // 0.5 is done but not complete: no report, no log and no change to progress, yet
        // inProgress is still cleared.
        assertNull(failureOf(tracker, 0.5f));
        assertTrue(tracker.reports.isEmpty());
        assertEquals(0f, tracker.progress, 0f);

        IOException stored = new IOException("lost");
        // A FailureHolder value reaches onFailure as the stored exception itself, not a wrapper.
        assertSame(stored, failureOf(tracker, new FailureHolder(stored)));
        // A null value means the future is not done, and the logged failure says so in its
        // message.
        Throwable notDone = failureOf(tracker, null);
        assertTrue(notDone.getMessage().startsWith("Future was expected to be done: "));
        assertTrue(tracker.reports.isEmpty());
    }

    @Test
    public void type1HandsTheSignedInAccountToTheConnection() {
        RemoteClient client = new RemoteClient();
        ClientConnection connection = new ClientConnection(client, true);
        Set<String> scopes = Set.of("email");
        Binder binder = new Binder();
        // Code 0 at both levels, plus a binder in the resolution, leads to the success path.
        run(new SignInHandler(client, connection, scopes), new SignInResult(new ConnectionStatus(0), new AccountResolution(new ConnectionStatus(0), binder)), 1);
        // The client gets an account wrapping that exact binder, and the scopes set itself.
        assertSame(binder, client.account.asBinder());
        assertSame(scopes, client.scopes);
        assertNull(connection.failure);
        // The client is disconnected even on success.
        assertTrue(client.disconnected);
    }

    /**
     * Runs a type 1 task that must fail and returns the failure code the connection received; the
     * client must end disconnected and with no account.
     */
    private static int signInFailure(int code, AccountResolution resolution, Set scopes) {
        RemoteClient client = new RemoteClient();
        ClientConnection connection = new ClientConnection(client, true);
        run(new SignInHandler(client, connection, scopes), new SignInResult(new ConnectionStatus(code), resolution), 1);
        assertTrue(client.disconnected);
        assertNull(client.account);
        return connection.failure.code;
    }

    @Test
    public void type1Failures() {
        // A non-zero outer code is passed through unchanged.
        assertEquals(8, signInFailure(8, null, Set.of()));
        // With outer code 0, a non-zero resolution code is passed through instead.
        assertEquals(5, signInFailure(0, new AccountResolution(new ConnectionStatus(5), new Binder()), Set.of()));
        // A resolution with no binder fails with 4, and so do null scopes on the next line.
        assertEquals(4, signInFailure(0, new AccountResolution(new ConnectionStatus(0), null), Set.of()));
        assertEquals(4, signInFailure(0, new AccountResolution(new ConnectionStatus(0), new Binder()), null));
        // Outer code 0 with no resolution at all ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> signInFailure(0, null, Set.of()));
    }

    @Test
    public void type2UnregistersActivityCallbacks() {
        ActivityCallbacks callbacks = new ActivityCallbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
        // Reads the application's own callback list through reflection, so registration is seen
        // directly.
        List<?> registered = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(registered.contains(callbacks));
        // The application is the payload, and the callbacks are unregistered from it.
        run(callbacks, app, 2);
        assertFalse(registered.contains(callbacks));
    }

    @Test
    public void type3AsksTheReferrerServiceThenRefusesTheClientSide() {
        ReferrerConnection connection = new ReferrerConnection(new ReferrerClient(host), "app.package");
        List<String> asked = new ArrayList<>();
        Bundle[] answer = {new Bundle()};
        // Fake remote service: it checks the interface token, records the requested package name
        // and replies with answer[0].
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(J_2.DESCRIPTOR);
                asked.add(((Bundle) F_2.a(data, Bundle.CREATOR)).getString("package_name"));
                reply.writeNoException();
                F_2.c(reply, answer[0]);
                return true;
            }
        };
        TaskRunnable task = new TaskRunnable(connection, new J_2(service), connection);
        // Even after a good response, run ends by throwing about a client-side call, once the
        // service has been asked exactly once.
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, task::run).getMessage());
        assertEquals(List.of("app.package"), asked);
        // A non-null response logs nothing.
        assertNull(lastLog("Measurement"));
        // A null response is logged before the same kind of exception is thrown.
        answer[0] = null;
        assertThrows(IllegalStateException.class, task::run);
        assertEquals("Install Referrer Service returned a null response", lastLog("Measurement"));
    }

    @Test
    public void types4And5ClearAConditionalPropertyOnlyWhileEnabled() {
        PropertyService properties = new PropertyService(host);
        Bundle bundle = new Bundle();
        bundle.putString("name", "level");
        bundle.putString("app_id", "app");
        bundle.putString("expired_event_name", "expired");
        bundle.putLong("creation_timestamp", 5L);
        // Type 4 clears the property the bundle describes; while measurement is disabled, it only
        // logs.
        run(properties, bundle, 4);
        assertEquals("Conditional property not cleared since app measurement is disabled", lastLog("Measurement"));
        assertTrue(host.serviceClient.conditionalProperties.isEmpty());

        // Type 5 with true enables measurement, so the next clear is sent.
        run(properties, true, 5);
        run(properties, bundle, 4);
        // The bundle's name, app id, expired event name and creation timestamp map onto the sent
        // property.
        ConditionalProperty sent = host.serviceClient.conditionalProperties.get(0);
        assertEquals("app", sent.appId);
        assertEquals("level", sent.property.name);
        assertEquals("expired", sent.expiredEvent.name);
        assertEquals(5L, sent.expiredEvent.timestamp);

        // With an empty expired event name nothing is sent, so the count stays at 1.
        bundle.putString("expired_event_name", "");
        run(properties, bundle, 4);
        assertEquals(1, host.serviceClient.conditionalProperties.size());
        bundle.remove("name");
        // A bundle with no name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> run(properties, bundle, 4));
    }

    @Test
    public void types6And7SendScreenAndConsentToTheService() {
        ServiceConnector connector = host.serviceClient;
        // With no service connected yet, types 6 and 7 only log.
        run(connector, new ScreenInfo(7L, "home", "Main"), 6);
        assertEquals("Failed to send current screen to service", lastLog("Measurement"));
        run(connector, new ConsentSettings(), 7);
        assertEquals("Failed to send consent settings to service", lastLog("Measurement"));

        MeasurementService service = new MeasurementService();
        connector.service = service;
        ConsentSettings consent = new ConsentSettings();
        run(connector, new ScreenInfo(7L, "home", "Main"), 6);
        // A null payload sends 0 and two nulls as the screen, still with the package name.
        run(connector, null, 6);
        run(connector, consent, 7);
        // Each entry records the arguments received; screen sends get the app's package name
        // appended. Arrays.asList is used because List.of rejects null elements.
        assertEquals(List.of(List.of(7L, "home", "Main", app.getPackageName()), java.util.Arrays.asList(0L, null, null, app.getPackageName()), consent), service.received);
        assertEquals(3, connector.serviceCalls);

        connector.service = new MeasurementService() {
            @Override
            public void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException {
                throw new RemoteException("gone");
            }

            @Override
            public void setConsent(ConsentSettings settings) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // A RemoteException is logged with its text and not counted.
        run(connector, null, 6);
        assertEquals("Failed to send current screen to the service: android.os.RemoteException: gone", lastLog("Measurement"));
        run(connector, consent, 7);
        assertEquals("Failed to send consent settings to the service: android.os.RemoteException: gone", lastLog("Measurement"));
        // Still 3, since failed calls are not counted.
        assertEquals(3, connector.serviceCalls);
    }

    @Test
    public void type8HandlesADisconnectOnce() {
        ServiceConnector connector = host.serviceClient;
        connector.service = new MeasurementService();
        ServiceConnectionHandler handler = new ServiceConnectionHandler(connector);
        // A second disconnect for the same component is ignored: the service stays null and the
        // count stays at 1.
        run(handler, new ComponentName("app", "Service"), 8);
        run(handler, new ComponentName("app", "Service"), 8);
        assertNull(connector.service);
        assertEquals(1, connector.disconnects);
    }

    /**
     * Runs a type 9 continuation from source into a fresh target and returns that target.
     */
    private static ResultHolder mapped(ResultHolder source, ResultMapper mapper) {
        ResultHolder target = new ResultHolder();
        run(new ContinuationRunner(mapper, target), source, 9);
        return target;
    }

    @Test
    public void type9MapsATaskResult() {
        ResultHolder source = new ResultHolder();
        source.setResult(2);
        // Result 2 mapped by times 10 gives 20.
        assertEquals(20, mapped(source, result -> (Integer) result.getOutcome() * 10).result);
    }

    @Test
    public void type9CancellationAndFailures() {
        ResultHolder canceled = new ResultHolder();
        canceled.setCanceled();
        // A canceled source cancels the target without calling the mapper, and leaves no
        // exception.
        ResultHolder target = mapped(canceled, result -> {
            throw new AssertionError("not run");
        });
        assertTrue(target.canceled);
        assertNull(target.exception);

        IOException cause = new IOException("io");
        // A WrappedTaskException thrown by the mapper is unwrapped to its cause.
        assertSame(cause, mapped(new ResultHolder(), result -> {
            throw new WrappedTaskException(cause);
        }).exception);
        WrappedTaskException wrapsError = new WrappedTaskException(new Error());
        // When its cause is an Error, the wrapper itself is stored instead.
        assertSame(wrapsError, mapped(new ResultHolder(), result -> {
            throw wrapsError;
        }).exception);
        IllegalStateException plain = new IllegalStateException();
        // Any other exception is stored exactly as thrown.
        assertSame(plain, mapped(new ResultHolder(), result -> {
            throw plain;
        }).exception);
    }

    @Test
    public void type10TellsTheCompletionListener() {
        ResultHolder source = new ResultHolder();
        source.setResult("outcome");
        List<Object> told = new ArrayList<>();
        // Type 10 passes the source's outcome to the completion listener.
        run(new ContinuationRunner(new Object(), (CompletionListener) told::add), source, 10);
        assertEquals(List.of("outcome"), told);
        // A null listener must not make run throw.
        run(new ContinuationRunner(new Object(), null), source, 10);
    }

    @Test
    public void types11To14DeliverUnpaidBillingResults() {
        BillingService billing = new BillingService();
        Reply reply = new Reply();
        plugin.ResultHandler handler = new plugin.ResultHandler(reply);
        // Types 11 and 14 and the request-params constructor each deliver one result and log once
        // under BillingService, for 3 logs in all.
        run(handler, billing, 11);
        new TaskRunnable(billing, handler, new RequestParams()).run();
        run(handler, billing, 14);
        // Results arrive in the order the tasks ran.
        assertEquals(List.of(BillingOutcomes.FAILURE, U_2.Y, BillingOutcomes.FAILURE), handler.results);
        // The channel received an n_2 holding the outcome's code and message.
        n_2 converted = (n_2) reply.sent.get(0);
        assertEquals(BillingOutcomes.FAILURE.code, converted.responseCode);
        assertEquals(BillingOutcomes.FAILURE.message, converted.debugMessage);
        assertEquals(3, ShadowLog.getLogsForTag("BillingService").size());

        BillingOutcome outcome = new BillingOutcome(0, "");
        // Type 13 forwards the outcome to the broadcast listener, or only logs when no listener is
        // set.
        run(outcome, billing, 13);
        assertEquals("No valid listener is set in BroadcastManager", lastLog("BillingClient"));
        List<Object> updates = new ArrayList<>();
        billing.broadcastManager.listener = (result, purchases) -> updates.add(result);
        run(outcome, billing, 13);
        assertEquals(List.of(outcome), updates);
    }

    @Test
    public void type15HandsTheValueToItsConsumerOnTheMainThread() {
        List<Object> accepted = new ArrayList<>();
        // Type 15 hands the value to its consumer; here it is posted to the main-thread executor
        // and runs when the looper idles.
        ServiceLocator.getMainThreadExecutor().execute(new TaskRunnable((ValueConsumer) accepted::add, 15, "value"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("value"), accepted);
    }

    @Test
    public void type16ReleasesTheScannerWithItsLastUser() throws InterruptedException {
        ScannerSession session = new ScannerSession(new UsageLogger("barcode"), true, 0b101);
        // Two users: the first release only completes its source and clears the event counters.
        session.refCount.set(2);
        session.active.set(true);
        EventCounters.COUNTS.put("event", 1);
        CompletionSource first = new CompletionSource();
        run(first, session, 16);
        assertTrue(first.completed);
        assertTrue(EventCounters.COUNTS.isEmpty());
        assertFalse(session.detector.released);
        assertTrue(session.active.get());

        // The last user's release frees the detector and marks the session closed and inactive.
        run(new CompletionSource(), session, 16);
        assertTrue(session.detector.released);
        assertTrue(ScannerSession.closed);
        assertFalse(session.active.get());
        // Awaits a latch task queued on the same background executor before reading the close log.
        CountDownLatch logged = new CountDownLatch(1);
        BackgroundExecutor.INSTANCE.execute(logged::countDown);
        logged.await();
        // The line holds the logger's label, the event name, the type and the formats, in that
        // order.
        assertEquals("barcode ON_DEVICE_BARCODE_CLOSE TYPE_THICK formats [1, 4]", lastLog("UsageLogger"));

        // A release past the last user throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(new CompletionSource(), session, 16));
    }

    @Test
    public void otherTypesHandTheDisplayRequestToTheManager() {
        MessageManager manager = new MessageManager();
        DisplayRequest request = new DisplayRequest();
        // 99 matches no type, so the default path hands the request to the manager.
        run(manager, request, 99);
        assertEquals(List.of(request), manager.handled);
    }
}
