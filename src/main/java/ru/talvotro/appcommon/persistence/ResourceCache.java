/*
 * Caches resources by URI in the ResourceCache table, storing content, content type and encoding,
 * expiry, last-modified time and last access time. get returns a stored row when the caller's
 * accept approves it; otherwise it builds a fresh resource with create. Database writes from get,
 * both the access-time touch and the insert, go through the caller's AsyncScheduler rather than
 * running inline. After each insert, the least recently accessed rows are evicted until the summed
 * ContentLength is no more than Constants.RESOURCE_CACHE_MAX_SIZE. Dates are stored as epoch
 * milliseconds.
 */
package ru.talvotro.appcommon.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.cybebex.data.Ref;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.database.Persistence;

public class ResourceCache extends Persistence {

    /**
     * Null-preserving conversion, so the nullable Expires and LastModified columns stay null
     * instead of failing.
     */
    private static Long getTime(Date date){
        return date == null ? null : date.getTime();
    }

    private static Date getDate(Long time){
        return time == null ? null : new Date(time);
    }

    public static class Schema {
        public static class Columns {
            public static final String ID = "ID";
            public static final String LAST_ACCESS = "LastAccess";
            public static final String URI = "URI";
            public static final String CONTENT_TYPE = "ContentType";
            public static final String CONTENT_ENCODING = "ContentEncoding";
            public static final String EXPIRES = "Expires";
            public static final String LAST_MODIFIED = "LastModified";
            public static final String CONTENT = "Content";
            public static final String CONTENT_LENGTH = "ContentLength";
        }

        public static final String CREATE_TABLE = "create table ResourceCache" +
                " (" + Columns.ID + " integer primary key autoincrement" +
                ", " + Columns.LAST_ACCESS + " integer not null" +
                ", " + Columns.URI + " text not null" +
                ", " + Columns.CONTENT_TYPE + " text null" +
                ", " + Columns.CONTENT_ENCODING + " text null" +
                ", " + Columns.EXPIRES + " integer null" +
                ", " + Columns.LAST_MODIFIED + " integer null" +
                ", " + Columns.CONTENT + " blob null" +
                ", " + Columns.CONTENT_LENGTH + " int not null" +
                ")";

        public static final String CREATE_INDEX_URI = "create unique index UX_ResourceCache_URI on ResourceCache (URI)";
        /**
         * LastAccess is unique: two rows cannot hold the same millisecond value, and an insert or
         * update that collides fails. This also means at most one row has the minimum LastAccess.
         */
        public static final String CREATE_INDEX_LAST_ACCESS = "create unique index IX_LastAccess on ResourceCache (LastAccess)";
        public static final String CREATE_INDEX_CONTENT_LENGTH = "create index IX_ContentLength on ResourceCache (ContentLength)";
    }

    /**
     * Mirrors one row, except ContentLength, which is computed from content when the row is
     * inserted.
     */
    public static class Resource {
        public Integer id;
        public Date lastAccess;
        public String uri;
        public String contentType;
        public String contentEncoding;
        public Date expires;
        public Date lastModified;
        public byte[] content;

        public Resource(String uri, String contentType, String contentEncoding, Date expires, Date lastModified, byte[] content) {
            // Stamps lastAccess with the current time; id stays null until addResourceTrans stores
            // the row.
            this(null, new Date(), uri, contentType, contentEncoding, expires, lastModified, content);
        }

        private Resource(Integer id, Date lastAccess, String uri, String contentType, String contentEncoding, Date expires, Date lastModified, byte[] content) {
            this.id = id;
            this.lastAccess = lastAccess;
            this.uri = uri;
            this.contentType = contentType;
            this.expires = expires;
            this.lastModified = lastModified;
            this.content = content;
            this.contentEncoding = contentEncoding;
        }

        public boolean hasExpired() {
            // A null expiry counts as expired; otherwise the resource expires only once the
            // current time is strictly after expires.
            return (this.expires == null) || new Date().compareTo(this.expires) > 0;
        }
    }

    public ResourceCache(SQLiteDatabase sqlLiteDatabase) {
        super(sqlLiteDatabase);
    }

    /**
     * resource.id must be non-null because it is unboxed to find the row. The in-memory field is
     * updated only after the transaction call returns.
     */
    public void setExpires(final Resource resource, final Date expires){
        transaction(new Transaction() {
            @Override
            public void inTransaction() {
                update(
                    new ColumnValue(Schema.Columns.ID, resource.id.intValue()),
                    new ColumnValue(Schema.Columns.EXPIRES, getTime(expires)));
            }
        });
        resource.expires = expires;
    }

    private void delete(int id) {
        super.delete(new ColumnValue(Schema.Columns.ID, id));
    }

    /**
     * Matches rows on a single column equality and returns all matching rows in the requested
     * order.
     */
    private ArrayList<Resource> fetch(ColumnValue condition, ColumnOrder... order) {
        return fetch(new Create<Resource>() {
            @Override
            public Resource create(ColumnValueSource columnValueSource) {
                return new Resource(
                        columnValueSource.getInteger(Schema.Columns.ID),
                        getDate(columnValueSource.getLong(Schema.Columns.LAST_ACCESS)),
                        columnValueSource.getString(Schema.Columns.URI),
                        columnValueSource.getString(Schema.Columns.CONTENT_TYPE),
                        columnValueSource.getString(Schema.Columns.CONTENT_ENCODING),
                        getDate(columnValueSource.getLong(Schema.Columns.EXPIRES)),
                        getDate(columnValueSource.getLong(Schema.Columns.LAST_MODIFIED)),
                        columnValueSource.getByteArray(Schema.Columns.CONTENT));
            }
        }, new ColumnValue[]{condition}, order);
    }

    public void delete(URI uri) {
        super.delete(new ColumnValue(Schema.Columns.URI, uri.toString()));
    }

    private class IdContentLength {
        public int id;
        public int contentLength;

        public IdContentLength(int id, int contentLength) {
            this.id = id;
            this.contentLength = contentLength;
        }
    }

    private IdContentLength getOldestIdContentLength() {
        // Selects the row or rows holding the minimum LastAccess; given the unique index there is
        // at most one. Returns null when the table is empty.
        ArrayList<IdContentLength> resources = fetch("SELECT ID, ContentLength FROM " + this.getTableName() + " WHERE LastAccess = (SELECT MIN(LastAccess) FROM " + this.getTableName() + ")", null,  new Create<IdContentLength>() {
            @Override
            public IdContentLength create(ColumnValueSource columnValueSource) {
                return new IdContentLength(
                        columnValueSource.getInteger(Schema.Columns.ID),
                        columnValueSource.getInteger(Schema.Columns.CONTENT_LENGTH));
            }
        });

        return resources.size() != 0 ? resources.get(0) : null;

    }

    public interface AsyncWork { void perform(); }
    public interface AsyncScheduler { void schedule(AsyncWork work); }

    public interface CreateResource {
        boolean accept(Resource resource);
        Resource create();
    }

    /**
     * If a row exists for the URI and accept approves it, the row is returned and its access time
     * is touched later through the scheduler. Otherwise the rejected row's id is queued for
     * deletion, create builds a replacement, and both are handled in a scheduled addResourceTrans.
     * A newly created resource is returned before it is stored, so its id is null until that work
     * runs.
     */
    public Resource get(final URI uri, final CreateResource createResource, AsyncScheduler asyncScheduler) {
        // A Ref is used because the anonymous AsyncWork classes can capture only final locals,
        // while the value is reassigned below.
        final Ref<Resource> result = new Ref<>();
        ArrayList<Resource> resources = fetch(new ColumnValue(Schema.Columns.URI, uri.toString()));
        final ArrayList<Integer> deleteResources = new ArrayList<>();
        if (resources.size() != 0) {
            result.value = resources.get(0);
            if (createResource.accept(result.value)) {
                asyncScheduler.schedule(new AsyncWork() {
                    @Override
                    public void perform() {
                        accessed(result.value.id);
                    }
                });
                return result.value;
            }
            // The rejected row is deleted in the same transaction that inserts its replacement,
            // not here.
            deleteResources.add(result.value.id);
        }

        // create must return non-null, because the scheduled work reads resource.uri and
        // resource.content.
        result.value = createResource.create();

        asyncScheduler.schedule(new AsyncWork() {
            @Override
            public void perform() {
                addResourceTrans(deleteResources, result.value);
            }
        });
        return result.value;
    }

    private void addResourceTrans(final ArrayList<Integer> deleteResources, final Resource resource){
        transaction(new Transaction() {
            @Override
            public void inTransaction() {
                for (Integer id : deleteResources)
                    ResourceCache.this.delete(id);

                // If a row for the URI already exists, for example one written by an earlier
                // scheduled task, nothing is inserted and resource.id stays null.
                if (!exists(new ColumnValue(Schema.Columns.URI, resource.uri))) {
                    resource.id = (int) insert(
                            new ColumnValue(Schema.Columns.LAST_ACCESS, getTime(resource.lastAccess)),
                            new ColumnValue(Schema.Columns.URI, resource.uri),
                            new ColumnValue(Schema.Columns.CONTENT_TYPE, resource.contentType),
                            new ColumnValue(Schema.Columns.CONTENT_ENCODING, resource.contentEncoding),
                            new ColumnValue(Schema.Columns.EXPIRES, getTime(resource.expires)),
                            new ColumnValue(Schema.Columns.LAST_MODIFIED, getTime(resource.lastModified)),
                            new ColumnValue(Schema.Columns.CONTENT, resource.content),
                            new ColumnValue(Schema.Columns.CONTENT_LENGTH, (resource.content == null ? 0 : resource.content.length)));

                    // Sets LastAccess to the current time again, overwriting the construction-time
                    // stamp used by the insert.
                    accessed(resource.id);
                    // Evict least recently accessed entries until the cache fits its size limit
                    IdContentLength oldest;
                    // Worked example with a limit of 100: a sum of 130 minus an oldest row of 20
                    // gives 110, and then minus 15 gives 95, which ends the loop. A new row larger
                    // than the limit can evict every other row and then itself; the null check
                    // stops the loop once the table is empty.
                    for (int size = ResourceCache.this.sum(Schema.Columns.CONTENT_LENGTH); size > Constants.RESOURCE_CACHE_MAX_SIZE; size -= oldest.contentLength) {
                        oldest = ResourceCache.this.getOldestIdContentLength();
                        if (oldest == null) break;
                        ResourceCache.this.delete(oldest.id);
                    }
                }
            }
        });
    }

    /**
     * Stamps the row with the current time in its own transaction call. It is invoked from
     * scheduled work in get and directly inside addResourceTrans.
     */
    private void accessed(final Integer id){
        transaction(new Transaction() {
            @Override
            public void inTransaction() {
                update(new ColumnValue(Schema.Columns.ID, id),
                        new ColumnValue(Schema.Columns.LAST_ACCESS, getTime(new Date())));
            }
        });
    }


    /**
     * Returns null when no row has that id.
     */
    public Resource tryFetch(Integer id) {
        ArrayList<Resource> resources = fetch(new ColumnValue(Schema.Columns.ID, id));
        return resources.size() == 0 ? null : resources.get(0);
    }

    /**
     * Returns only ids, ordered on LastAccess with the false flag.
     */
    public ArrayList<Integer> getResourceIdsByRelevance() {
        return super.fetch(new Create<Integer>() {
            @Override
            public Integer create(ColumnValueSource columnValueSource) {
                return columnValueSource.getInteger(Schema.Columns.ID);
            }
        }, new ColumnOrder(Schema.Columns.LAST_ACCESS, false));
    }

    public class Stats {
        public int size;
        public int length;

        /**
         * getStats passes count() first, so length receives the row count and size receives the
         * total content bytes.
         */
        public Stats(int length, int size) {
            this.size = size;
            this.length = length;
        }
    }

    public Stats getStats() {
        return new Stats(count(), sum(Schema.Columns.CONTENT_LENGTH));
    }
}
