/*
 * Produces a value on demand for callers that expect a no-argument function: a database helper,
 * blocking RPC stubs, dialog and progress updates, view-model and tile loaders, type-reflection
 * wrappers, a map hash, a one-time built-ins initializer, an options copy and annotation argument
 * maps. Each instance holds an integer kind and a payload, both fixed at construction. invoke
 * switches on kind, casts payload to the type that branch needs and returns the result. Kinds that
 * share a helper reach it through invoke, and the helper reads kind again to pick its variant. Any
 * throwable raised inside invoke goes through rethrow, which throws it unchanged.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import annotations.EmptyAnnotations;
import annotations.EnumSetWrapper;
import annotations.EnumValueWrapper;
import annotations.Names;
import annotations.Registry;

import app.config.GrpcClientHolder;
import app.config2.ConfigClient;
import app.dialog.MessageDialog;
import app.dialog.ProgressFragment;
import app.dialog.PromptFragment;
import app.query.ClientHolder;
import app.support.ContextFactory;
import app.support.SupportUtils;

import databinding.DialogBinding;
import databinding.ProgressBinding;

import kotlin.collections.builders.ListBuilder;

import builtins.Keys;
import builtins.StandardNames;

import callbacks.ErrorHandlerCallback;

import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import com.quatanix.data.repository.GetGRPCChannelImpl;
import com.quatanix.presenter.services.QSTileService;

import constants.ClassAnnotations;
import constants.ClassIdPair;

import kotlin.Pair;
import kotlin.Unit;

import database.DatabaseHelper;
import database.OpenConfig;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import descriptors.FunctionDescriptor;

import dialogs.DialogProvider;

import kotlinx.coroutines.Dispatchers;

import elements.MemberList;
import elements.ValueDescriptor;

import kotlin.jvm.functions.Function0;

import appconfigproto.AppConfigServiceBlockingStub;

import kotlin.collections.SetsKt;

import holders.ScopeHolder;

import kotlin.jvm.internal.ArrayIteratorKt;
import iteration.ClientStub;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jvmbuiltins.BuiltInsHolder;
import jvmbuiltins.JvmBuiltIns;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kinds.ClassLookup;
import kinds.Member;
import kinds.Nested;

import lookup.DeferredLookup;
import lookup.PropertyOwner;

import migration.MigrationInfo;
import migration.Versioned;

import modules.ModuleComponents;

import names.ClassIds;
import names.FqName;
import names.Name;

import options.OptionDelegate;
import options.Options;
import options.OptionsHolder;

import packages.PackageFragment;
import packages.ScopeContext;

import kotlin.properties.ReadWriteProperty;

import reflection.CapturedTypeWrapper;
import reflection.ClassifierSource;
import reflection.ClassifierWrapper;
import reflection.ModuleDataHolder;
import reflection.TypeArgumentSource;
import reflection.TypeArgumentWrapper;
import reflection.TypeParameterMapper;
import reflection.TypeParameterSource;
import reflection.TypeParameterWrapper;
import reflection.TypeVariableDescriptor;

import results.ResultHolder;

import io.grpc.CallOptions;

import runtime.ChannelStub;
import runtime.Coroutines;

import scopes.MemberScope;

import sources.Source;

import stubs.Defaults;
import stubs.Mode;

import kotlin.text.StringsKt;

import tiles.TileRepository;

import tileservice.TileRepositoryLoader;

import types.CapturedTypeHolder;
import types.Type;
import types.TypeUtils;

import viewmodels.ActionLoader;
import viewmodel.ActionViewModel;
import viewmodels.LoadSettingsAction;
import viewmodels.ObserveMessageAction;
import viewmodel.SettingsViewModel;
import viewmodel.TileViewModel;

/**
 * Runs one of several unrelated tasks picked by kind, and casts payload to whatever that kind
 * expects. A payload of the wrong type fails with ClassCastException when invoke runs. Some kinds
 * share a helper (8/11, 9/10, 12/13, 20/22, 25/26), and each helper switches on kind again, so
 * both switch statements must change together.
 */
public final class DispatchLambda extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke and in the helper methods; it never changes after construction,
     * so one instance always does the same task.
     */
    public final int kind;
    /**
     * Input for the chosen branch, stored as Object and cast only when invoke runs, so a mismatch
     * shows up at that call and not here.
     */
    public final Object payload;

    /**
     * Keeps both values as given; nothing about kind or payload is checked here.
     */
    public DispatchLambda(int kind, Object payload) {
        // LambdaBase constructor requires one argument
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns the branch's result, or Unit.INSTANCE for branches that only act on views; kind
     * values outside 0 to 28, including negatives, fall to the default branch.
     */
    @Override
    public Object invoke() {
        // The catch below covers every branch, so ClassCastException, NullPointerException and
        // reflective access errors all leave through rethrow.
        try {
            switch (kind) {

                case 0: {
                    return ((DialogProvider) payload).provide();
                }

                // The helper is built first and write-ahead logging is set on it before it is
                // returned, so callers never get a helper without that setting applied.
                case 1: {
                    OpenConfig openConfig = ((OpenConfig) payload);
                    SQLiteOpenHelper helper;
                    // All three conditions must hold to use the no-backup directory: API level 23
                    // or later, a non-null name and the flag set; otherwise the name goes to
                    // DatabaseHelper as given.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && openConfig.name != null && openConfig.useNoBackupDirectory) {
                        Context context = openConfig.context;
                        // The file name is joined to the no-backup directory and passed as an
                        // absolute path, so the database file is created there and not in the
                        // default database location.
                        File context1 = context.getNoBackupFilesDir();
                        helper = new DatabaseHelper(openConfig.context, new File(context1, openConfig.name).getAbsolutePath(), new ErrorHandlerCallback(15, null), openConfig.callback, openConfig.allowDataLossOnRecovery);
                    } else {
                        helper = new DatabaseHelper(openConfig.context, openConfig.name, new ErrorHandlerCallback(15, null), openConfig.callback, openConfig.allowDataLossOnRecovery);
                    }
                    helper.setWriteAheadLoggingEnabled(openConfig.writeAheadLoggingEnabled);
                    return helper;
                }

                case 2: {
                    // The payload's channel field is cast to GetGRPCChannelImpl, so any other
                    // channel type fails here; the call options carry the blocking mode under the
                    // CLIENT key.
                    return new AppConfigServiceBlockingStub(((GetGRPCChannelImpl) ((GrpcClientHolder) payload).channel).getChannel(), CallOptions.DEFAULT.withOption(Defaults.CLIENT, Mode.BLOCKING));
                }

                case 3: {
                    // Same construction as kind 2, but the channel comes from a ClientHolder and
                    // the result is a ClientStub.
                    return new ClientStub(((GetGRPCChannelImpl) ((ClientHolder) payload).channel).getChannel(), CallOptions.DEFAULT.withOption(Defaults.CLIENT, Mode.BLOCKING));
                }

                case 4: {
                    // Same pattern again, reading the grpcChannel field of a ConfigClient.
                    return new ContextFactory(((GetGRPCChannelImpl) ((ConfigClient) payload).grpcChannel).getChannel(), CallOptions.DEFAULT.withOption(Defaults.CLIENT, Mode.BLOCKING));
                }

                case 5: {
                    // Here the payload is the channel source itself, so no holder is unwrapped.
                    return new ChannelStub(((GetGRPCChannelImpl) payload).getChannel(), CallOptions.DEFAULT.withOption(Defaults.CLIENT, Mode.BLOCKING));
                }

                case 6: {

                    // Shows the progress dialog in its finished state, but only when the fragment
                    // has a dialog.
                    ProgressFragment fragment = (ProgressFragment) payload;
                    Dialog dialog = fragment.dialog;
                    // With no dialog the view model is not touched and no view changes, so the
                    // update in the next lines is skipped entirely.
                    if (dialog == null) {
                        return Unit.INSTANCE;
                    }
                    // getValue may create or fetch the view model; its updates receive a new
                    // binding built from this fragment and view model before any view is changed.
                    SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModel.getValue();
                    viewModel.updates.f(new ViewDataBinding(fragment, viewModel));

                    // The binding is read again before each view, and each view is set only when
                    // both the binding and that view are non-null, so a missing binding or view is
                    // skipped and does not throw.
                    ProgressBinding binding1 = fragment.binding;
                    ProgressBar progressBar = binding1 != null ? binding1.progressBar : null;
                    if (progressBar != null) {
                        progressBar.setProgress(100);
                    }

                    ProgressBinding binding2 = fragment.binding;
                    TextView percentText = binding2 != null ? binding2.percentText : null;
                    if (percentText != null) {
                        percentText.setText("100%");
                    }

                    ProgressBinding binding3 = fragment.binding;
                    View done = binding3 != null ? binding3.doneView : null;
                    if (done != null) {
                        done.setVisibility(View.VISIBLE);
                    }

                    ProgressBinding binding4 = fragment.binding;
                    ImageView icon = binding4 != null ? binding4.iconView : null;
                    if (icon != null) {
                        icon.setVisibility(View.VISIBLE);
                    }

                    // show is called only when the dialog is not already showing, so repeated
                    // invokes do not show it twice.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    return Unit.INSTANCE;

                }

                case 7: {
                    PromptFragment prompt = (PromptFragment) payload;
                    // The context is fetched before the binding is checked, so M() runs even when
                    // no dialog is made.
                    Context ctx = prompt.M();
                    DialogBinding binding = prompt.binding;
                    // A MessageDialog is created only with a non-null binding; otherwise
                    // throwUninitialized is called with the field name "binding".
                    if (binding != null) {
                        return new MessageDialog(ctx, binding);
                    }

                    SupportUtils.throwUninitialized("binding");
                    throw null;
                }

                case 8: {
                    // Kinds 8 and 11 both land in getTileRepository, which reads kind again to
                    // choose the loader.
                    return getTileRepository();
                }

                case 9: {
                    // Kinds 9 and 10 share createSession, which picks the action by kind.
                    return createSession();
                }

                case 10: {
                    return createSession();
                }

                case 11: {
                    return getTileRepository();
                }

                case 12: {
                    // Kinds 12 and 13 share iterator; kind 12 expects an Object array and kind 13
                    // an Iterable.
                    return iterator();
                }

                case 13: {
                    return iterator();
                }

                case 14: {
                    // The payload's map() result is passed straight to TypeParameterMapper.wrap.
                    return TypeParameterMapper.wrap(((ModuleDataHolder) payload).map());
                }

                case 15: {
                    return new ClassifierWrapper((ClassifierSource) payload);
                }

                case 16: {
                    return new TypeParameterWrapper((TypeParameterSource) payload);
                }

                case 17: {
                    return new TypeArgumentWrapper((TypeArgumentSource) payload);
                }

                case 18: {
                    // Wraps each upper bound of the descriptor in a CapturedTypeWrapper with a
                    // null second argument, keeping the bounds' order.
                    Iterable upperBounds = ((TypeVariableDescriptor) payload).descriptor.getUpperBounds();
                    Iterable<Type> types = upperBounds;
                    // collectionSizeOrDefault gives the bound count when the bounds form a
                    // Collection and 10 otherwise, so this only sets the starting capacity.
                    ArrayList result = new ArrayList<CapturedTypeWrapper>(CollectionsKt.collectionSizeOrDefault(types, 10));
                    for (Object arg : types) {
                        result.add(new CapturedTypeWrapper((Type) arg, null));
                    }
                    return result;
                }

                case 19: {
                    // Sums (value hash XOR 127 * key hash) over all entries, hashing arrays by content
                    int hash = 0;
                    // Because the per-entry terms are added, the total does not depend on map
                    // iteration order; sums that pass the int range wrap around. A null key or
                    // value throws NullPointerException, and a non-String key throws
                    // ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // The multiply binds before the XOR. For {"a" mapped to int[]{1}}: the
                        // array hash is 31 + 1 = 32, the key term is 97 * 127 = 12319, and 32 ^
                        // 12319 = 12351.
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    return hash;
                }

                case 20: {
                    // Kinds 20 and 22 share getMemberScope, which uses kind to choose how the
                    // scope is found.
                    return getMemberScope();
                }

                case 21: {
                    // Runs the holder's initializer at most once through this path: after a
                    // successful run the field is null, so a second invoke on the same holder
                    // throws the AssertionError below.
                    BuiltInsHolder holder = (BuiltInsHolder) payload;
                    Function0 initializer = holder.initializer;
                    if (initializer == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    JvmBuiltIns builtIns = (JvmBuiltIns) initializer.invoke();
                    // The initializer is cleared only after invoke() returns. If it throws, the
                    // initializer stays set and a later call runs it again.
                    holder.initializer = null;
                    return builtIns;
                }

                case 22: {
                    return getMemberScope();
                }

                case 23: {
                    ClassLookup lookup = (ClassLookup) payload;
                    // Resolves the class id through the lookup's resolver and returns that class's
                    // nested class descriptors.
                    return lookup.resolver.resolve(lookup.classId).getNestedClassDescriptors();
                }

                case 24: {
                    MigrationInfo migration = (MigrationInfo) payload;
                    // Builds strings in a fixed order: the level's description first, then the
                    // migration entry if present, then one entry per user level in the map's
                    // iteration order.
                    ListBuilder result = new ListBuilder();
                    result.add(migration.level.description);
                    Versioned ds = migration.migrationLevel;
                    if (ds != null) {
                        // For example, level "warn", migration level "strict" and user levels {a:
                        // "ignore"} give ["warn", "under-migration:strict", "@a:ignore"].
                        result.add("under-migration:" + ds.description);
                    }

                    for (Map.Entry metadata : (Set<Map.Entry>) migration.userLevels.entrySet()) {
                        result.add("@" + metadata.getKey() + ":" + ((Versioned) metadata.getValue()).description);
                    }
                    CollectionsKt.build(result);
                    return (String[]) result.toArray(new String[0]);
                }

                case 25: {
                    // Kinds 25 and 26 share getMetadataMap; kind 25 reads an EnumValueWrapper
                    // payload and kind 26 an EnumSetWrapper.
                    return getMetadataMap();
                }

                case 26: {
                    return getMetadataMap();
                }

                case 27: {
                    ScopeContext context = (ScopeContext) payload;
                    // Reads the package fragment's parts map through PackageFragment.PROPERTIES[0]
                    // and uses only its values.
                    Iterable values = ((Map) com.bumptech.glide.c_2.s(context.packageFragment.partsLazy, PackageFragment.PROPERTIES[0])).values();
                    ArrayList result = new ArrayList<ResultHolder>();

                    for (Object item : values) {
                        // The module is read again for each part and asked to create a scope for
                        // that part.
                        ModuleComponents module = (ModuleComponents) context.components.module;
                        ResultHolder resultHolder = module.scopeFactory.create(context.packageFragment, (Source) item);
                        // Parts for which the factory returns null are dropped, so the array may
                        // hold fewer scopes than there are parts.
                        if (resultHolder != null) {
                            result.add(resultHolder);
                        }
                    }

                    // The collected list is compacted by TypeUtils before it becomes a MemberScope
                    // array.
                    return (MemberScope[]) (TypeUtils.toCompactList(result).toArray(new MemberScope[0]));
                }

                case 28: {
                    // Copies every delegated option into a fresh instance, then extends the excluded set and locks the copy
                    OptionsHolder holder = (OptionsHolder) payload;
                    // The payload's Options is only read here; every write goes to the new copy.
                    Options options = holder.options;
                    Options copy = new Options();
                    Field[] declaredFields = Options.class.getDeclaredFields();
                    for (Field field : declaredFields) {
                        // Only instance fields are copied, and only those holding a
                        // ReadWriteProperty. Every other field keeps the default it has in the new
                        // Options.
                        if ((field.getModifiers() & Modifier.STATIC) == 0) {
                            // Needed because the delegate fields may not be accessible; without it
                            // field.get and field.set throw IllegalAccessException, which then
                            // leaves invoke through rethrow.
                            field.setAccessible(true);
                            Object fieldValue = field.get(options);
                            ReadWriteProperty delegate = fieldValue instanceof ReadWriteProperty ? (ReadWriteProperty) fieldValue : null;
                            if (delegate != null) {
                                String name = field.getName();
                                StringsKt.startsWith(name, "is", false);
                                // A property reference is built for each field so the delegate can
                                // be read as if through its Kotlin property.
                                KClass ownerClass = Reflection.getOrCreateKotlinClass(Options.class);
                                String fieldName = field.getName();
                                StringBuilder builder = new StringBuilder("get");
                                String capitalized = field.getName();
                                // The first letter is upper-cased and "get" is put in front: a
                                // field named verbose yields getVerbose; an empty name would yield
                                // plain get.
                                if (capitalized.length() > 0) {
                                    char first = Character.toUpperCase(capitalized.charAt(0));
                                    String rest = capitalized.substring(1);
                                    capitalized = first + rest;
                                }
                                String getterName = builder.append(capitalized).toString();
                                // The current value is read from the source delegate and stored in
                                // the copy inside a new OptionDelegate bound to the copy, not to
                                // the original.
                                Object current = delegate.getValue(options, new PropertyReference1Impl(ownerClass, fieldName, getterName));
                                field.set(copy, new OptionDelegate(current, copy));
                            }
                        }
                    }
                    // Two extra names are added to the copy's excluded set, and this runs before
                    // locked is set to true.
                    copy.setExcluded(SetsKt.plus(copy.getExcluded(), SetsKt.setOf(new FqName[]{StandardNames.EXTRA_ANNOTATION_1, StandardNames.EXTRA_ANNOTATION_2})));
                    copy.locked = true;
                    // The result is a new holder; the holder that was passed in still refers to
                    // its original Options.
                    return new OptionsHolder(copy);
                }

                default: {
                    // Reached for any kind not listed above; the payload must be a
                    // CapturedTypeHolder.
                    Type thisType = ((CapturedTypeHolder) payload).getType();
                    return thisType;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw in front of it only gives the compiler a
            // terminating statement for this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from reflective field access) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown with its
        // own type and is not wrapped.
        throw (T) thrown;
    }

    /**
     * Runs only for kinds 9 and 10; for 9 the action fills a MutableLiveData created here, for 10
     * the MutableLiveData is whatever the settings action returns.
     */
    public final MutableLiveData createSession() {
        switch (kind) {

            case 9: {
                MutableLiveData result = new MutableLiveData();
                ActionViewModel viewModel = (ActionViewModel) payload;
                // Blocks the calling thread until observation finishes, then returns the MutableLiveData that
                // the action was given.
                Coroutines.runBlocking(new ObserveMessageAction(viewModel, result, null));
                return result;
            }

            default: {
                // The result of runBlocking is cast to MutableLiveData, so the action must produce
                // one or this call throws ClassCastException.
                return (MutableLiveData) Coroutines.runBlocking(new LoadSettingsAction((SettingsViewModel) payload, null));
            }
        }
    }

    /**
     * For kind 20 the scope is read from an already stored property; for kind 22 it is loaded on
     * each call through the lookup's loader with its key.
     */
    public final MemberScope getMemberScope() {
        switch (kind) {

            case 20: {
                return ((ScopeHolder) ((PropertyOwner) payload).getProperty(Keys.MEMBER_SCOPE)).memberScope;
            }

            default: {
                DeferredLookup member = ((DeferredLookup) payload);
                return (MemberScope) (member.loader.load(member.key));
            }
        }
    }

    /**
     * Both variants block the caller until the repository is loaded; kind 8 runs the loader on the
     * IO dispatcher, kind 11 on runBlocking's own context.
     */
    public final TileRepository getTileRepository() {
        switch (kind){

            case 8: {
                return ((TileRepository) Coroutines.runBlockingWith(Dispatchers.getIO(), new TileRepositoryLoader((QSTileService) payload, null)));
            }

            default: {
                return (TileRepository) Coroutines.runBlocking(new ActionLoader((TileViewModel) payload, null));
            }
        }
    }

    public final Map getMetadataMap() {

        switch (kind) {

            // Returns a one-entry map under VALUE_KEY when the argument is a class descriptor
            // whose value name is found in Registry.enumMap, and an empty map in every other case.
            case 25: {
                Map EMPTY = MapsKt.emptyMap();
                Map enumMap = Registry.map;

                Descriptor descriptor = ((EnumValueWrapper) payload).argument;
                ClassDescriptor d = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
                ClassIdPair classId = null;
                if (d != null) {
                    // A class descriptor here must also be a ValueDescriptor, otherwise this cast
                    // throws ClassCastException.
                    ValueDescriptor desc = (ValueDescriptor) d;
                    Member member = (Member) Registry.enumMap.get(Name.identifier(desc.value.name()).asString());
                    if (member != null) {
                        // The pair joins the top-level VALUE_ENUM class id with the registry
                        // member's name, not with the descriptor's own name.
                        classId = new ClassIdPair(ClassIds.topLevel(StandardNames.VALUE_ENUM), Name.identifier(member.name()));
                    }
                }

                Map result = null;
                if (classId != null) {
                    Name key = Names.VALUE_KEY;
                    result = MapsKt.mapOf(new Pair(key, classId));
                }

                if (result != null) {
                    return result;
                }
                return EMPTY;
            }

            // Kind 26: a function descriptor supplies its elements, a class descriptor supplies
            // itself, and any other argument gives an empty map.
            default: {
                Map EMPTY = MapsKt.emptyMap();
                Descriptor descriptor = ((EnumSetWrapper) payload).argument;
                Iterable allProps = null;

                if (descriptor instanceof FunctionDescriptor) {
                    Map enumMap = Registry.map;
                    allProps = ((MemberList) ((FunctionDescriptor) descriptor)).elements();
                } else if (descriptor instanceof ClassDescriptor) {
                    Map enumMap = Registry.map;
                    allProps = CollectionsKt.listOf(descriptor);
                }

                ClassAnnotations result = null;
                if (allProps != null) {
                    ArrayList classes = new ArrayList();

                    // Only class descriptors among the elements are kept; everything else is
                    // skipped.
                    for (Object o : allProps) {
                        if (o instanceof ClassDescriptor) {
                            classes.add(o);
                        }
                    }

                    final ArrayList allAnnotatedWith = new ArrayList();
                    for (ClassDescriptor classDescriptor : (ArrayList<ClassDescriptor>) classes) {
                        String nameIdentifier = Name.identifier(((ValueDescriptor) classDescriptor).value.name()).asString();
                        // Each class's value name is looked up in Registry.map; a missing name
                        // adds nothing, and names that share members add those members more than
                        // once.
                        Iterable controls = (EnumSet) Registry.map.get(nameIdentifier);
                        if (controls == null) {
                            controls = EmptySet.INSTANCE;
                        }
                        CollectionsKt.addAll(allAnnotatedWith, controls);
                    }
                    final ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAnnotatedWith, 10));
                    for (Nested nested : (ArrayList<Nested>) allAnnotatedWith) {
                        // Each collected member becomes a pair of the top-level VALUES_ENUM class
                        // id and that member's name, in collection order.
                        result2.add(new ClassIdPair(ClassIds.topLevel(StandardNames.VALUES_ENUM), Name.identifier(nested.name())));
                    }

                    // This is built whenever a descriptor of either accepted kind was given, even
                    // if no members were found, so such input yields a map holding an empty list
                    // and not the empty map.
                    result = new ClassAnnotations(result2, EmptyAnnotations.EMPTY);

                }

                Map resultMap = null;
                if (result != null) {
                    Name key = Names.VALUES_KEY;
                    resultMap = MapsKt.mapOf(new Pair(key, result));
                }

                if (resultMap != null) {
                    return resultMap;
                }
                return EMPTY;

            }
        }
    }

    /**
     * Kind 12 iterates the payload as an Object array; kind 13 asks the payload, as an Iterable,
     * for its own iterator.
     */
    private Iterator iterator() {
        switch (kind) {
            case 12:
                return ArrayIteratorKt.iterator((Object[]) payload);
            default: {
                return ((Iterable) payload).iterator();
            }
        }
    }

}
