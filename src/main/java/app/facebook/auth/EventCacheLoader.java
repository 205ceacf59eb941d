/*
 * Implements two unrelated callbacks, and which fields mean what depends on the method called.
 * apply loads a batch of stored events from SQLite: first from the priority of arg, then from the
 * other priorities until the owner.r.c() limit is reached. It then queries event_metadata for all
 * collected ids and rebuilds each event that has metadata. then removes a key from the owner's map
 * under the owner's lock and passes the task through unchanged.
 */
package app.facebook.auth;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventCacheLoader implements  z4.z.a_2, x5.o_2.a_2, i7.a_2 {

    public final Object owner;
    public final Object arg;

    public EventCacheLoader(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object apply (Object v) {
        x5.o_2 owner = (x5.o_2) this.owner;
        q5.s_2 arg = (q5.s_2) this.arg;
        SQLiteDatabase database = (SQLiteDatabase) v;

        // The first query may use the full limit; later priorities only get what is left of it.
        ArrayList list =  owner.Q(database, arg, owner.r.c());
        for (n5.d_2 priority : n5.d_2.values()) {
            if (priority == arg.d()) {
                continue;
            } else {
                // For example, with a limit of 200 and 150 events loaded, the next priority is
                // asked for at most 50; once nothing remains, the loop stops.
                int remaining = owner.r.c() - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(owner.Q(database, arg.e(priority), remaining));
            }
        }

        final HashMap parentId_map = new HashMap();

        // The ids are joined with commas inside one IN clause, for example ids 3, 7 and 9 give
        // "event_id IN (3,7,9)".
        StringBuilder builder = new StringBuilder("event_id IN (");
        for(int i = 0; i < list.size(); i++) {
            builder.append(((x5.i_2) list.get(i)).b());

            if(i < list.size() - 1)
                builder.append(',');
        }
        builder.append(')');

        Cursor cursor =
                database.query("event_metadata", new String[] { "event_id", "name", "value" }, builder.toString(), null, null, null, null);

        // The loop below expects parentId_map to map each event id b() to a Set of x5.o_2.b_2
        // entries.
        x5.o_2.U(cursor, new q0.c_2(6, parentId_map));
        ListIterator iterator = list.listIterator();
        while(iterator.hasNext()) {
            x5.i_2 event = (x5.i_2) iterator.next();
            if(!parentId_map.containsKey(event.b()))
                continue;

            q5.h_2.a_2 builder1 = event.a().i();
            Set values = (Set) parentId_map.get(event.b());

            for (x5.o_2.b_2 metadata : (Iterable<x5.o_2.b_2>) values) {
                builder1.a(metadata.a, metadata.b);
            }
            // An event with metadata is replaced in place with a copy that keeps b() and c() and
            // carries its rebuilt payload with each name and value added. Events without metadata
            // stay unchanged.
            iterator.set(new x5.b_2(event.b(), event.c(), builder1.b()));
        }
        return list;
    }

    @Override
    public  Object then (i7.g_2 v) {
        aa.a0_2 owner = (aa.a0_2) this.owner;
        String key = (String) this.arg;

        // Locking on owner keeps this removal from interleaving with other code that synchronizes
        // on the same object.
        synchronized(owner) {
            owner.b.remove(key);
        }
        return v;

    }
}
