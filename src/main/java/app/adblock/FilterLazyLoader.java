/*
 * Supplies FilterRepository's lazily computed values from its SharedPreferences, with kind
 * choosing the value. Kind 0 decodes the JSON under download_filter_id_map into a HashMap of
 * String to String. Kind 1 decodes filter_map into a LinkedHashMap of String to Filter. Any other
 * kind reads the filter_enabled boolean. Kind 1 and the rest both go through loadFilters, which
 * switches on kind again and wraps its result in an m0_2.
 */
package app.adblock;

import android.content.SharedPreferences;

import androidx.lifecycle.m0_2;

import kotlin.jvm.functions.Function0;
import app.coroutines.KClass;
import app.coroutines.KTypeHolder;
import kotlin.jvm.internal.Lambda;
import app.coroutines.Reflection;
import app.coroutines.TypeFactory;
import app.json.Json;
import app.json.SerializersModule;
import app.update.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import app.webui.permission.TypeProjection;
import app.webui.permission.TypeProjections;

import io.github.edsuns.adfilter.Filter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class FilterLazyLoader extends Lambda implements Function0 {

    /**
     * Fixed at construction. It selects the branch in both invoke and loadFilters, so the two
     * switches must stay in step.
     */
    public final int kind;
    public final FilterRepository owner;

    public FilterLazyLoader(FilterRepository owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                PreferenceStore preferenceStore = owner.preferences;
                Json defaultJson = Json.DEFAULT;
                SharedPreferences sharedPreferences = preferenceStore.sharedPreferences();
                // A missing key falls back to "{}", which decodes to an empty map.
                String jsonString = sharedPreferences.getString("download_filter_id_map", "{}");
                Intrinsics.checkNotNull(jsonString);
                SerializersModule serializersModule = defaultJson.configuration.serializersModule;
                int flags = TypeProjection.flags;
                KTypeHolder stringType = Reflection.typeOf(String.class);
                TypeProjection firstParam = TypeProjections.invariant(stringType);
                TypeProjection secondParam = TypeProjections.invariant(Reflection.typeOf(String.class));
                
                // The serializer is looked up from a runtime type built from the HashMap class and
                // two invariant String arguments, because a generic map type cannot be expressed
                // as a plain class.
                KTypeHolder mapType = Reflection.createType(HashMap.class, firstParam, secondParam);
                return (HashMap) defaultJson.decodeFromString(Preconditions.serializerFor(serializersModule, mapType), jsonString);

            case 1:
                return this.loadFilters();

            default:
                return this.loadFilters();
        }
    }

    /**
     * Reached from invoke only for kind 1 and for kinds other than 0. Any kind other than 1 takes
     * the default branch.
     */
    public m0_2 loadFilters() {
        switch (this.kind) {
            case 1: {
                Json defaultJson = Json.DEFAULT;
                SharedPreferences sharedPreferences = owner.preferences.sharedPreferences();
                String jsonString = sharedPreferences.getString("filter_map", "{}");
                Intrinsics.checkNotNull(jsonString);
                SerializersModule module = defaultJson.configuration.serializersModule;
                int flags = TypeProjection.flags;
                
                KTypeHolder stringType = Reflection.typeOf(String.class);
                TypeProjection keyProjection = TypeProjections.invariant(stringType);
                TypeProjection valueProjection = TypeProjections.invariant(Reflection.typeOf(Filter.class));
                
                // The type passed to the serializer lookup is a holder that takes its classifier,
                // arguments and flags from mapType. It adds a second type that TypeFactory creates
                // from the LinkedHashMap class with matching key and value projections.
                KTypeHolder mapType = Reflection.createType(LinkedHashMap.class, keyProjection, valueProjection);
                
                // Prepare TypeParams for serializer
                TypeProjection serializerKeyProj = TypeProjections.invariant(Reflection.typeOf(String.class));
                TypeProjection serializerValueProj = TypeProjections.invariant(Reflection.typeOf(Filter.class));
                
                KClass mapClassForSerializer = Reflection.kotlinClass(LinkedHashMap.class);
                List projs = Arrays.asList(new TypeProjection[]{serializerKeyProj, serializerValueProj});
                KTypeHolder mapTypeHolder = TypeFactory.createType(mapClassForSerializer, projs, true);
                KTypeHolder holder = new KTypeHolder(mapType.classifier, mapType.arguments, mapTypeHolder, mapType.flags);
                
                Object result = defaultJson.decodeFromString(Preconditions.serializerFor(module, holder), jsonString);
                return new m0_2(result);
            }
            default: {
                // Defaults to true when filter_enabled has never been stored.
                Boolean enabled = owner.preferences.sharedPreferences().getBoolean("filter_enabled", true);
                return new m0_2(enabled);
            }
        }
    }

}
