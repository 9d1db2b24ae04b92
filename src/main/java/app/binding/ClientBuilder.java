package app.binding;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.policy.PolicyDefaults;
import app.policy.PolicyType;

import com.alvedex.utils.AppBarImageView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.UserContext;
import app.callbacks.ClippingConfig;
import app.callbacks.ConfigBuilder;
import app.callbacks.DrmConfig;
import app.callbacks.DrmOptions;
import app.callbacks.MediaItem;
import app.callbacks.MediaItemConfig;
import app.callbacks.MediaRequest;
import app.callbacks.MediaSettings;
import app.callbacks.PositionInfo;
import app.callbacks.RepeatMode;
import app.callbacks.SourceConfig;
import app.callbacks.SourceDataSpec;
import app.checks.ArgumentChecks;
import app.config.ClientOptions;
import app.core.EventManager;
import app.core.StreamingPipeline;
import app.core.StreamingTransport;
import app.core.WriteStream;
import app.model2.Forwarder;
import app.factory.ConstantFactory;
import app.listeners.ChangeListener;
import app.local.Coordinator;
import app.local.ListenStream;
import app.local.StartCallback;
import app.local.SyncEngine;
import app.local.SyncState;
import app.logging.Logger;
import app.net.ConnectionFactory;
import util.ArrayUtils;
import app.remote.ConnectivityListener;
import app.remote.ConnectivityMonitor;
import app.remote.RemoteStore;
import app.remote.ServiceConfig;
import app.remote.ServiceFactory;
import app.storage.StorageProvider;
import app.tasks.AuthCallback;

import app.cache.CacheWrapper;

import typefaces.TypefaceHelper;

/**
 * One class serves several roles, chosen by mode. Modes 0, 1 and 2 hold the views of three
 * layouts, 3 builds a MediaRequest, and 4 sets up a client. Fields are Object and each mode gives
 * them a different meaning, so every read casts to whatever type the current mode stored.
 */
public final class ClientBuilder {
    public Object primaryImage;
    public Object configBuilder;
    public Object source;
    public Object mediaSetting;
    public Object defaultMode;
    public Object host;
    public Object extras;
    public Object defaultPolicy;
    public Object label;
    public Object queryOptions;
    public Object tag;
    public Object secondaryImage;
    public Object pending;
    /**
     * Each constructor sets this; only getHost reads it.
     */
    public int mode;

    /**
     * These are the defaults for building a MediaRequest. build() dereferences queryOptions and
     * configBuilder without a null check, so both must be filled here.
     */
    public ClientBuilder() {
        this.mode = 3;
        this.source = new ConfigBuilder();
        this.queryOptions = new DrmOptions();
        this.extras = Collections.emptyList();
        this.defaultPolicy = PolicyDefaults.DEFAULT;
        this.configBuilder = new ClippingConfig();
        this.defaultMode = RepeatMode.DEFAULT;
    }

    /**
     * This is only valid in mode 3; in other modes the casts below throw ClassCastException.
     */
    public final MediaRequest build() {
        DrmOptions drmOptions = (DrmOptions) this.queryOptions;
        // A DRM URI without a UUID fails here, before anything is built.
        ArrayUtils.checkState(drmOptions.uri == null || drmOptions.uuid != null);
        Uri uri = (Uri) this.primaryImage;
        DrmConfig drmConfig = null;
        MediaItem item;
        // Without a URI no MediaItem is built, and type, DRM, extras, label, policy and tag are
        // all ignored.
        if (uri != null) {
            String type = (String) this.secondaryImage;
            DrmOptions options = (DrmOptions) this.queryOptions;
            // The check above guarantees that a null UUID also means a null DRM URI, so skipping
            // DrmConfig loses nothing set.
            if (options.uuid != null) {
                drmConfig = new DrmConfig(options);
            }

            ArgumentChecks.check(this.pending);
            List extras = (List) this.extras;
            String label = (String) this.label;
            PolicyType policy = (PolicyType) this.defaultPolicy;
            Object tag = this.tag;
            item = new MediaItem(uri, type, drmConfig, extras, label, policy, tag);
        } else {
            item = null;
        }

        Object defaultRequest = MediaRequest.DEFAULT;
        String host = (String) this.host;
        // A missing id becomes the empty string, not null.
        String id = host == null ? "" : host;
        ConfigBuilder sourceBuilder = (ConfigBuilder) this.source;
        SourceDataSpec spec = new SourceDataSpec(sourceBuilder);
        ClippingConfig clipping = (ClippingConfig) this.configBuilder;
        long targetMs = clipping.targetMs;
        long minMs = clipping.minMs;
        long maxMs = clipping.maxMs;
        float minSpeed = clipping.minSpeed;
        float maxSpeed = clipping.maxSpeed;
        // The primitives are copied at this point, so later changes to the ClippingConfig fields
        // do not reach this request.
        PositionInfo position = new PositionInfo(targetMs, minMs, maxMs, minSpeed, maxSpeed);
        MediaSettings settings = (MediaSettings) this.mediaSetting;
        // Unset settings fall back to MediaSettings.DEFAULT.
        MediaSettings resolvedSettings = settings == null ? MediaSettings.DEFAULT : settings;
        RepeatMode repeatMode = (RepeatMode) this.defaultMode;
        return new MediaRequest(id, spec, item, position, resolvedSettings, repeatMode);
    }

    /**
     * Modes 0, 1 and 2 all store a ConstraintLayout in host, so every branch returns the same
     * cast. In mode 3 host holds a String, and in mode 4 an n_2, so the cast throws.
     */
    public final ConstraintLayout getHost() {
        switch(this.mode) {
            case 0:
                return (ConstraintLayout)this.host;
            default:
                return (ConstraintLayout)this.host;
        }
    }

    /**
     * This only works after the mode-4 constructor, whose host, source, primaryImage,
     * secondaryImage and extras match the casts here. Components are wired in dependency order,
     * and each null check guards the step before it. On return, label, defaultMode, defaultPolicy,
     * pending, tag, mediaSetting and possibly configBuilder hold client components instead of
     * their earlier values.
     */
    public final void initialize(Context context, UserContext user, ClientOptions options) {
        Logger.log(1, "FirestoreClient", "Initializing. user=%s", user.id);
        Object shared = ServiceFactory.DEFAULT;
        com.bumptech.glide.n_2 host = (com.bumptech.glide.n_2) this.host;
        StorageProvider storage = (StorageProvider) this.source;
        com.bumptech.glide.c_2 primary = (com.bumptech.glide.c_2) this.primaryImage;
        com.bumptech.glide.c_2 secondary = (com.bumptech.glide.c_2) this.secondaryImage;
        ServiceConfig config = (ServiceConfig) this.extras;
        ServiceFactory factory = new ServiceFactory(context, host, primary, secondary, config, storage);
        StorageProvider pipelineStorage = (StorageProvider) this.source;
        com.bumptech.glide.n_2 pipelineHost = (com.bumptech.glide.n_2) this.host;
        StreamingPipeline pipeline = new StreamingPipeline(context, pipelineStorage, pipelineHost, factory, user, options);
        android.support.v4.media.d_2 provider;
        // A persistent configuration gets StreamingTransport; otherwise the base d_2 provider is
        // used.
        if (options.persistent) {
            provider = new StreamingTransport();
        } else {
            provider = new android.support.v4.media.d_2();
        }

        // Persistence is stored on the provider and started before anything reads it back through
        // provider.e().
        TypefaceHelper persistence = provider.c(pipeline);
        provider.b = persistence;
        persistence.start();
        TypefaceHelper currentPersistence = provider.e();
        SyncState syncState = new SyncState();
        // The SyncEngine must exist before provider.d() is called below.
        provider.c = new SyncEngine(currentPersistence, syncState, user);
        // This must be set before the RemoteStore is built; otherwise the null check below throws.
        provider.g = new ConnectivityMonitor(context);
        Forwarder forwarder = new Forwarder(provider);
        SyncEngine localStore = provider.d();
        ConnectivityListener listener = (ConnectivityListener) provider.g;
        ArrayUtils.checkNotNull(listener, "connectivityMonitor not initialized yet");
        // The RemoteStore must be assigned before the WriteStream, which checks it for null.
        provider.e = new RemoteStore(forwarder, localStore, factory, pipelineStorage, listener);
        SyncEngine currentLocalStore = provider.d();
        RemoteStore remoteStore = (RemoteStore) provider.e;
        ArrayUtils.checkNotNull(remoteStore, "remoteStore not initialized yet");
        provider.d = new WriteStream(currentLocalStore, remoteStore, user, 100);
        WriteStream writeStream = provider.g();
        provider.f = new EventManager(writeStream);
        SyncEngine engine = (SyncEngine) provider.c;
        // The startup order is: the persistence start task, then IndexManager, then MutationQueue,
        // and the remote store last.
        engine.persistence.startTask().run();
        StartCallback indexCallback = new StartCallback(engine, 0);
        TypefaceHelper enginePersistence = engine.persistence;
        enginePersistence.run("Start IndexManager", indexCallback);
        enginePersistence.run("Start MutationQueue", new StartCallback(engine, 1));
        ((RemoteStore) provider.e).start();
        provider.i = provider.a(pipeline);
        provider.h = provider.b(pipeline);
        // These fields are reused to expose the components just built.
        this.label = provider.e();
        this.defaultMode = (ListenStream) provider.i;
        this.defaultPolicy = provider.d();
        RemoteStore startedRemoteStore = (RemoteStore) provider.e;
        ArrayUtils.checkNotNull(startedRemoteStore, "remoteStore not initialized yet");
        this.pending = startedRemoteStore;
        this.tag = provider.g();
        EventManager eventManager = (EventManager) provider.f;
        ArrayUtils.checkNotNull(eventManager, "eventManager not initialized yet");
        this.mediaSetting = eventManager;
        Coordinator coordinator = (Coordinator) provider.h;
        ListenStream stream = (ListenStream) this.defaultMode;
        // provider.i may be null, so the stream starts only when one exists.
        if (stream != null) {
            stream.start();
        }

        // When a coordinator exists, its stream is both kept in configBuilder and started.
        if (coordinator != null) {
            ListenStream coordinatorStream = coordinator.stream;
            this.configBuilder = coordinatorStream;
            coordinatorStream.start();
        }

    }

    /**
     * Mode 4 stores the services that initialize() casts back later. queryOptions wraps host.c,
     * cast to ConnectionFactory, in two CacheWrapper layers. The AuthCallback and the
     * ChangeListener share completion, but done goes only to the ChangeListener.
     */
    public ClientBuilder(Context context, com.bumptech.glide.n_2 host, ClientOptions options, com.bumptech.glide.c_2 primary, com.bumptech.glide.c_2 secondary, StorageProvider storage, ServiceConfig config) {
        this.mode = 4;
        this.host = host;
        this.primaryImage = primary;
        this.secondaryImage = secondary;
        this.source = storage;
        this.extras = config;
        this.queryOptions = new CacheWrapper(new CacheWrapper((ConnectionFactory) host.c));
        TaskCompletionSource completion = new TaskCompletionSource<>();
        AtomicBoolean done = new AtomicBoolean(false);
        storage.execute(new AuthCallback(this, completion, context, options, 1));
        primary.p(new ChangeListener(this, done, completion, storage));
        secondary.p(new ConstantFactory(23));
    }

    /**
     * Mode 0 is a view holder: each argument is stored in one Object field and must be read back
     * by casting to the same type. host receives the first argument, the one getHost returns.
     */
    public ClientBuilder(ConstraintLayout var1, ConstraintLayout var2, TextView var3, TextView var4, TextView var5, AppCompatImageView var6, AppCompatImageView var7, View var8, View var9, TextView var10, TextView var11, ConstraintLayout var12, TextView var13) {
        this.mode = 0;
        this.host = var1;
        this.primaryImage = var2;
        this.source = var3;
        this.queryOptions = var4;
        this.extras = var5;
        this.tag = var6;
        this.mediaSetting = var7;
        this.configBuilder = var8;
        this.defaultMode = var9;
        this.label = var10;
        this.defaultPolicy = var11;
        this.secondaryImage = var12;
        this.pending = var13;
    }

    /**
     * Mode 1 is another layout's view holder. host receives the first ConstraintLayout, and
     * primaryImage the last.
     */
    public ClientBuilder(ConstraintLayout var1, AppCompatImageView var2, TextView var3, AppBarImageView var4, AppCompatImageView var5, ShapeableImageView var6, TextView var7, NestedScrollView var8, View var9, Guideline var10, Guideline var11, TextView var12, ConstraintLayout var13) {
        this.mode = 1;
        this.host = var1;
        this.tag = var2;
        this.source = var3;
        this.secondaryImage = var4;
        this.mediaSetting = var5;
        this.label = var6;
        this.queryOptions = var7;
        this.defaultPolicy = var8;
        this.configBuilder = var9;
        this.pending = var10;
        this.defaultMode = var11;
        this.extras = var12;
        this.primaryImage = var13;
    }

    /**
     * Mode 2 keeps the CoordinatorLayout in primaryImage, while host receives the fourth argument,
     * the ConstraintLayout that getHost returns.
     */
    public ClientBuilder(CoordinatorLayout var1, AppBarImageView var2, ImageView var3, ConstraintLayout var4, RecyclerView var5, RecyclerView var6, RecyclerView var7, RecyclerView var8, Guideline var9, AppCompatTextView var10, AppCompatTextView var11, AppCompatTextView var12, AppCompatTextView var13) {
        this.mode = 2;
        this.primaryImage = var1;
        this.secondaryImage = var2;
        this.source = var3;
        this.host = var4;
        this.queryOptions = var5;
        this.extras = var6;
        this.label = var7;
        this.defaultPolicy = var8;
        this.pending = var9;
        this.tag = var10;
        this.mediaSetting = var11;
        this.configBuilder = var12;
        this.defaultMode = var13;
    }

    /**
     * This starts from the same defaults as the no-argument constructor, then copies the request.
     * The five source values go into a new ConfigBuilder, so editing the builder leaves
     * request.source untouched.
     */
    public ClientBuilder(MediaRequest request) {
        this.mode = 3;
        this.source = new ConfigBuilder();
        this.queryOptions = new DrmOptions();
        this.extras = Collections.emptyList();
        this.defaultPolicy = PolicyDefaults.DEFAULT;
        this.configBuilder = new ClippingConfig();
        this.defaultMode = RepeatMode.DEFAULT;
        SourceConfig sourceConfig = request.source;
        ConfigBuilder sourceBuilder = new ConfigBuilder(0);
        sourceBuilder.start = sourceConfig.start;
        sourceBuilder.end = sourceConfig.end;
        sourceBuilder.relative = sourceConfig.relative;
        sourceBuilder.live = sourceConfig.live;
        sourceBuilder.strict = sourceConfig.strict;
        this.source = sourceBuilder;
        this.host = request.id;
        this.mediaSetting = request.settings;
        this.configBuilder = request.position.buildUpon();
        this.defaultMode = request.repeatMode;
        MediaItemConfig itemConfig = request.itemConfig;
        // Without an itemConfig the item fields keep their defaults and primaryImage stays null,
        // so build() produces a request with no MediaItem.
        if (itemConfig != null) {
            this.label = itemConfig.label;
            this.secondaryImage = itemConfig.type;
            this.primaryImage = itemConfig.uri;
            this.extras = itemConfig.extras;
            this.defaultPolicy = itemConfig.policies;
            this.tag = itemConfig.tag;
            DrmConfig drmConfig = itemConfig.drm;
            DrmOptions drmOptions;
            if (drmConfig != null) {
                // A request without DRM gets a fresh DrmOptions rather than one left over from an
                // earlier item.
                drmOptions = drmConfig.buildUpon();
            } else {
                drmOptions = new DrmOptions();
            }

            this.queryOptions = drmOptions;
            // pending is passed to ArgumentChecks.check in build(); it is cleared here.
            this.pending = null;
        }

    }

    /**
     * The int argument is ignored, and this(request) has already set mode 3.
     */
    public ClientBuilder(MediaRequest request, int unused) {
        this(request);
        this.mode = 3;
    }
}
