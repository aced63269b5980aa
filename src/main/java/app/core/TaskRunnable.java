/*
 * Runs one piece of deferred work chosen by taskType. Target and payload are cast to the types
 * that case expects, so a constructor's type must match the objects given or run fails with a
 * ClassCastException. The cases deliver a finished future's progress, complete a sign-in, call a
 * bound measurement or referrer service, settle continuation results, answer billing requests with
 * a failure, release a shared scanner session, or pass on a display request. The three fields are
 * final; anything the work changes lives in the target, the payload, or static state they reach.
 */
package app.core;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import api.ClientConnection;
import api.SignInHandler;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingService;
import billing.RequestParams;
import binder.ProxyBase;
import channel.Reply;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.play_billing.U_2;
import com.google.android.gms.internal.play_billing.q0_2;
import connection.ConnectionStatus;
import display.DisplayRequest;
import event.EventBuilder;
import executor.BackgroundExecutor;
import function.ValueConsumer;
import internal.AccountAccessor;
import internal.AccountResolution;
import internal.Checks;
import internal.RemoteProxy;
import io.flutter.plugins.inapppurchase.n_2;
import lifecycle.ActivityCallbacks;
import logging.EventCounters;
import logging.LogEvent;
import logging.Timestamps;
import measurement.ConditionalProperty;
import measurement.ConsentSettings;
import measurement.Event;
import measurement.EventFactory;
import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.PropertyService;
import measurement.ReferrerClient;
import measurement.ReferrerConnection;
import measurement.ScreenInfo;
import measurement.ServiceConnectionHandler;
import measurement.ServiceConnector;
import measurement.TaskScheduler;
import measurement.UserProperty;
import messaging.MessageManager;
import options.DetectorOptions;
import plugin.ResultHandler;
import scanner.OptionsMapper;
import scanner.ScannerSession;
import signin.SignInResult;
import tasks.AsyncResult;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.ContinuationRunner;
import tasks.ResultHolder;
import tasks.ResultMapper;
import tasks.WrappedTaskException;
import util.ValueHolder;

import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several tasks, selected by a task type identifier.
 */
public final class TaskRunnable implements Runnable {
    /**
     * What the task acts on or reports to, for example a ProgressListener for type 0 or a
     * SignInHandler for type 1. In type 15 it is the value handed to the consumer.
     */
    public final Object target;
    /**
     * Input of the task, cast per case: a BaseFuture for type 0, a SignInResult for 1, the
     * Application for 2, and a BillingService for 11 to 14.
     */
    public final Object payload;
    /**
     * Selects the branch of run. Values 0 to 16 have their own case; any other value goes to the
     * display-request branch.
     */
    public final int taskType;

    @Override
    public final void run() {
        switch (taskType) {
            // Type 0: the payload future is already complete, and its result goes to the target
            // ProgressListener. A FailureHolder in the future's value slot marks a failure, and
            // its exception is reported without calling get.
            case 0: {
                Throwable failure = null;
                Object state = ((BaseFuture) payload).value;
                if (state instanceof FailureHolder) {
                    failure = ((FailureHolder) state).exception;
                }
                ProgressListener listener = (ProgressListener) target;
                if (failure != null) {
                    listener.onFailure(failure);
                    break;
                } else {
                    Object result;
                    try {
                        ResultFuture future = (BaseFuture) payload;
                        // An unfinished future would make get block. The IllegalStateException
                        // thrown instead is caught below and reported through onFailure.
                        if (!future.isDone()) {
                            throw new IllegalStateException(LenientFormatter.format("Future was expected to be done: %s", future));
                        }
                        // Wait for the value, restoring the interrupt flag afterwards.
                        boolean interrupted = false;
                        try {
                            while (true) {
                                // An interrupt does not abandon the wait: get is tried again, and
                                // only the fact of the interrupt is kept.
                                try {
                                    result = future.get();
                                    break;
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (ExecutionException e) {
                        // The ExecutionException wrapper is removed, so the listener sees the
                        // failure the future itself recorded.
                        listener.onFailure(e.getCause());
                        break;
                    } catch (Throwable th) {
                        listener.onFailure(th);
                        break;
                    }
                    Float progress = (Float) result;
                    // Only a value of at least 1.0 is recorded and reported. A value of 0.5 goes
                    // straight to clearing inProgress, while 1.0 is stored in the tracker and then
                    // passed to report.
                    if (progress >= 1.0f) {
                        ProgressTracker tracker = listener.owner;
                        // progress is written and update is called together under tracker.lock;
                        // report runs after the lock is released.
                        synchronized (tracker.lock) {
                            tracker.progress = progress;
                            tracker.update(false);
                        }
                        listener.owner.report(listener.origin, listener.request, progress, listener.token);
                    }
                    listener.owner.inProgress.set(false);
                    return;
                }
            }
            // Type 1: a status code of 0 means sign-in succeeded, and any other code is passed to
            // onConnectionFailed. Every path of this case ends by disconnecting the handler's
            // client.
            case 1: {
                SignInResult signInResult = (SignInResult) payload;
                ConnectionStatus status = signInResult.status;
                boolean succeeded = status.code == 0;
                SignInHandler handler = (SignInHandler) target;
                if (succeeded) {
                    AccountResolution resolution = signInResult.accountResponse;
                    // A successful result must carry an account response; checkNotNull enforces
                    // that.
                    Checks.checkNotNull(resolution);
                    ConnectionStatus resolutionStatus = resolution.status;
                    // Sign-in can succeed while resolving the account fails. That inner status is
                    // then reported as the connection failure.
                    if (resolutionStatus.code != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolutionStatus)), new Exception());
                        handler.connection.onConnectionFailed(resolutionStatus);
                        handler.client.disconnect();
                        break;
                    } else {
                        ClientConnection connection = handler.connection;
                        IBinder iBinder = resolution.binder;
                        AccountAccessor accessor = null;
                        if (iBinder != null) {
                            // A binder in this process yields its own AccountAccessor. Otherwise
                            // calls go through a RemoteProxy on the binder with the same interface
                            // descriptor.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new RemoteProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        Set scopes;
                        // Accessor and scopes are stored even when the connection is not yet
                        // connected. connectWithAccount runs now only if connected is already
                        // true.
                        if (accessor != null && (scopes = handler.scopes) != null) {
                            connection.accessor = accessor;
                            connection.scopes = scopes;
                            if (connection.connected) {
                                connection.client.connectWithAccount(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or missing scopes become a failure with status
                            // code 4.
                            connection.onConnectionFailed(new ConnectionStatus(4));
                        }
                    }
                    handler.client.disconnect();
                    break;
                } else {
                    handler.connection.onConnectionFailed(status);
                    handler.client.disconnect();
                    break;
                }
            }
            // Type 2: payload is the Application, and target is the lifecycle callbacks removed
            // from it.
            case 2:
                ((Application) payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) target);
                break;
            case 3: {
                // Type 3: target is the referrer connection and payload is the bound service. The
                // host scheduler must be initialized, and this must be its worker thread, before
                // the call.
                ReferrerConnection referrerConnection = (ReferrerConnection) target;
                ReferrerClient referrerClient = referrerConnection.owner;
                MeasurementHost host = referrerClient.host;
                TaskScheduler scheduler = host.scheduler;
                MeasurementHost.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                H_2 service = (H_2) payload;
                EventLogger logger = host.logger;
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerConnection.packageName);
                try {
                    ProxyBase proxy = (J_2) service;
                    Parcel request = proxy.newParcel();
                    F_2.c(request, bundle);
                    // Sends the bundle with call code 1 and reads a Bundle back; the reply parcel
                    // is recycled after reading.
                    Parcel reply = proxy.call(request, 1);
                    Bundle response = (Bundle) F_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is logged as an error rather than thrown. Any exception from
                    // the call is likewise logged with its message.
                    if (response == null) {
                        MeasurementHost.checkInitialized(logger);
                        logger.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementHost.checkInitialized(logger);
                    logger.errorLog.logWithValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                TaskScheduler clientScheduler = referrerClient.host.scheduler;
                MeasurementHost.checkInitialized(clientScheduler);
                clientScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Type 4: builds a conditional property from the payload bundle and hands it to the
            // service client. This must run on the worker thread after the service is initialized.
            case 4: {
                PropertyService propertyService = (PropertyService) target;
                propertyService.checkOnWorkerThread();
                propertyService.checkInitialized();
                Bundle properties = (Bundle) payload;
                String name = properties.getString("name");
                Checks.checkNotEmpty(name);
                MeasurementHost host = propertyService.host;
                // With measurement disabled, only a verbose line is logged and nothing is sent.
                if (!host.isEnabled()) {
                    propertyService.getLogger().verboseLog.log("Conditional property not cleared since app measurement is disabled");
                    break;
                } else {
                    UserProperty userProperty = new UserProperty(0L, null, name, "");
                    Event expiredEvent;
                    try {
                        EventFactory eventFactory = propertyService.getEventFactory();
                        properties.getString("app_id");
                        // If building the expired event throws IllegalArgumentException, the task
                        // returns without sending anything.
                        expiredEvent = eventFactory.createEvent(properties.getString("expired_event_name"), properties.getBundle("expired_event_params"), "", properties.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // Missing keys read as null, 0 or false, the Bundle defaults for getString,
                    // getLong and getBoolean.
                    ConditionalProperty conditionalProperty = new ConditionalProperty(properties.getString("app_id"), "", userProperty, properties.getLong("creation_timestamp"), properties.getBoolean("active"), properties.getString("trigger_event_name"), null, properties.getLong("trigger_timeout"), null, properties.getLong("time_to_live"), expiredEvent);
                    host.getServiceClient().setConditionalProperty(conditionalProperty);
                }
                break;
            }
            // Type 5: payload is the Boolean passed to setMeasurementEnabled, with the second
            // argument fixed at true.
            case 5:
                ((PropertyService) target).setMeasurementEnabled((Boolean) payload, true);
                break;
            // Type 6: sends the current screen to the bound service. With no service, only an
            // error is logged.
            case 6: {
                ServiceConnector connector = (ServiceConnector) target;
                MeasurementService service = connector.service;
                if (service == null) {
                    connector.getLogger().errorLog.log("Failed to send current screen to service");
                    break;
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) payload;
                        // A null ScreenInfo is sent as screen id 0 with a null name and class,
                        // still tagged with the app's package name.
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, connector.host.context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, connector.host.context.getPackageName());
                        }
                        // afterServiceCall runs only when the remote call returned normally; a
                        // RemoteException is logged instead.
                        connector.afterServiceCall();
                        break;
                    } catch (RemoteException e) {
                        connector.getLogger().errorLog.logWithValue(e, "Failed to send current screen to the service");
                        break;
                    }
                }
            }
            // Type 7: same flow as type 6 for consent settings, including the afterServiceCall
            // step on success.
            case 7: {
                ConsentSettings consentSettings = (ConsentSettings) payload;
                ServiceConnector connector = (ServiceConnector) target;
                MeasurementService service = connector.service;
                if (service == null) {
                    connector.getLogger().errorLog.log("Failed to send consent settings to service");
                    break;
                } else {
                    try {
                        service.setConsent(consentSettings);
                        connector.afterServiceCall();
                        break;
                    } catch (RemoteException e) {
                        connector.getLogger().errorLog.logWithValue(e, "Failed to send consent settings to the service");
                        break;
                    }
                }
            }
            // Type 8: handles a service disconnect on the worker thread. It acts only while a
            // service is set, so a second disconnect for the same service does nothing.
            case 8: {
                ServiceConnectionHandler connectionHandler = (ServiceConnectionHandler) target;
                ServiceConnector connector = connectionHandler.connector;
                connector.checkOnWorkerThread();
                if (connector.service != null) {
                    // The reference is cleared before logging and handleDisconnect, so code
                    // reached from there sees no service.
                    connector.service = null;
                    connector.getLogger().verboseLog.logWithValue((ComponentName) payload, "Disconnected from device MeasurementService");
                    connector.checkOnWorkerThread();
                    connector.handleDisconnect();
                    break;
                }
                break;
            }
            // Type 9: maps a finished AsyncResult through runner.operation and settles
            // runner.delegate with the mapped value or the failure. A canceled source cancels the
            // delegate without calling the mapper.
            case 9: {
                ContinuationRunner runner = (ContinuationRunner) target;
                AsyncResult future = (AsyncResult) payload;
                if (((ResultHolder) future).canceled) {
                    ((ResultHolder) runner.delegate).setCanceled();
                } else {
                    Object mapped;
                    try {
                        mapped = ((ResultMapper) runner.operation).apply(future);
                    } catch (WrappedTaskException wrapped) {
                        // A WrappedTaskException with an Exception cause is unwrapped, so the
                        // delegate fails with that cause. Any other cause leaves the wrapper
                        // itself as the stored exception.
                        if (wrapped.getCause() instanceof Exception) {
                            ((ResultHolder) runner.delegate).setException((Exception) wrapped.getCause());
                            break;
                        }
                        ((ResultHolder) runner.delegate).setException(wrapped);
                        break;
                    } catch (Exception e) {
                        ((ResultHolder) runner.delegate).setException(e);
                        break;
                    }
                    ((ResultHolder) runner.delegate).setResult(mapped);
                }
                break;
            }
            // Type 10: runner.operation serves as the lock, so reading the listener and calling
            // onFinished both happen under it. A null listener means nothing is delivered.
            case 10: {
                ContinuationRunner runner = (ContinuationRunner) target;
                synchronized (runner.operation) {
                    CompletionListener listener = (CompletionListener) runner.delegate;
                    if (listener != null) {
                        listener.onFinished(((AsyncResult) payload).getOutcome());
                    }
                }
                break;
            }
            // Types 11, 12 and 14 report BillingOutcomes.FAILURE after logging it with code 24 and
            // a second code of 9, 4 or 13. Here the handler receives the failure together with
            // U_2.Y as the list.
            case 11: {
                BillingService client = (BillingService) payload;
                BillingOutcome outcome = BillingOutcomes.FAILURE;
                client.logResult(24, 9, outcome);
                U_2 emptyList = U_2.Y;
                ((ResultHandler) target).onListResult(outcome, emptyList);
                break;
            }
            case 12: {
                BillingService client = (BillingService) payload;
                BillingOutcome outcome = BillingOutcomes.FAILURE;
                client.logResult(24, 4, outcome);
                ResultHandler handler = (ResultHandler) target;
                // The failure is converted by BillingResultConverter and sent over the handler's
                // reply channel rather than through a callback method.
                n_2 converted = BillingResultConverter.convert(outcome);
                ((Reply) handler.reply).send(converted);
                break;
            }
            // Type 13: target is the outcome itself. It reaches the broadcast manager's listener
            // with a null purchase list, or only a log line is written when no listener is set.
            case 13: {
                BillingService client = (BillingService) payload;
                BillingOutcome outcome = (BillingOutcome) target;
                if (client.broadcastManager.listener != null) {
                    client.broadcastManager.listener.onPurchasesUpdated(outcome, null);
                } else {
                    q0_2.g("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }
            case 14: {
                BillingService client = (BillingService) payload;
                BillingOutcome outcome = BillingOutcomes.FAILURE;
                client.logResult(24, 13, outcome);
                ((ResultHandler) target).onResult(outcome);
                break;
            }
            // Type 15 swaps the usual roles: payload is the consumer, and target is the value it
            // accepts.
            case 15:
                ((ValueConsumer) payload).accept(target);
                break;
            // Type 16: releases one user of a shared scanner session and completes the task source
            // with null.
            case 16: {
                ScannerSession scannerSession = (ScannerSession) payload;
                CompletionSource taskSource = (CompletionSource) target;
                int remaining = scannerSession.refCount.decrementAndGet();
                // The count may reach zero but must not go below it; more releases than acquires
                // fail checkState.
                Checks.checkState(remaining >= 0);
                // The last user closes the detector and logs the close event.
                if (remaining == 0) {
                    // Releasing the detector, setting the static closed flag and building the
                    // close event all happen while holding the session's monitor. The event itself
                    // is logged later on BackgroundExecutor.
                    synchronized (scannerSession) {
                        scannerSession.detector.release();
                        ScannerSession.closed = true;
                        EventBuilder eventBuilder = new EventBuilder();
                        ModelType modelType = scannerSession.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        UsageLogger usageLogger = scannerSession.logger;
                        eventBuilder.type = modelType;
                        DetectorOptions detectorOptions = new DetectorOptions();
                        detectorOptions.format = OptionsMapper.map(scannerSession.options);
                        eventBuilder.options = new OptionsEvent(detectorOptions);
                        LogEvent logEvent = new LogEvent(eventBuilder, 0);
                        EventName eventName = EventName.ON_DEVICE_BARCODE_CLOSE;
                        String label = usageLogger.getLabel();
                        BackgroundExecutor.INSTANCE.execute(new LogTask(usageLogger, logEvent, eventName, label, 0));
                    }
                    scannerSession.active.set(false);
                }
                // The shared counters and timestamps are cleared on every release, not just the
                // last. With refCount 2, the first call leaves 1, skips closing, still clears both
                // maps and completes; the second call reaches 0 and closes.
                EventCounters.COUNTS.clear();
                Timestamps.LAST_LOGGED.clear();
                taskSource.complete(null);
                break;
            }
            // Any other type passes the payload to MessageManager.handle as a DisplayRequest;
            // returning here has the same effect as breaking.
            default: {
                DisplayRequest displayRequest = (DisplayRequest) payload;
                MessageManager.handle((MessageManager) target, displayRequest);
                return;
            }
        }
    }

    /**
     * Builds a type 12 task: the billing client becomes the payload and the handler the target.
     */
    public TaskRunnable(BillingService client, ResultHandler handler, RequestParams params) {
        this.taskType = 12;
        this.payload = client;
        this.target = handler;
    }

    public TaskRunnable(Object target, Object payload, int taskType, boolean animated) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload first and target last. Mixing up the argument order of the two general
     * overloads swaps the roles each case casts.
     */
    public TaskRunnable(Object payload, int taskType, Object target) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * For type 0, the listener is linked onto the builder's tail as a new value entry so it
     * appears in the text. Other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (taskType) {
            case 0:
                ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName());
                ValueHolder holder = new ValueHolder(1, false);
                builder.tail.next = holder;
                builder.tail = holder;
                holder.value = (ProgressListener) target;
                return builder.toString();
        }
        return super.toString();
    }

    /**
     * Builds a type 3 task: the service is the payload, and the connection passed first is the
     * target.
     */
    public TaskRunnable(ReferrerConnection connector, H_2 service, ReferrerConnection secondConnection) {
        this.taskType = 3;
        this.payload = service;
        this.target = connector;
    }
}
