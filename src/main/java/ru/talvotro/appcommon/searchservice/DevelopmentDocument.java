/*
 * Holds one document entry with an integer id, a download link and a name, as a bean whose public
 * fields the serializer reads; equals compares those three values one after another.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public class DevelopmentDocument {

    @Serialize(order = 0)
    public int DocumentId;

    @Serialize(nullStyle = NullStyle.NIL, order = 1)
    public String DownloadUrl;

    @Serialize(nullStyle = NullStyle.NIL, order = 2)
    public String Name;

    /**
     * Leaves DocumentId at 0 and both strings null, for code that sets the fields afterwards.
     */
    public DevelopmentDocument() {
    }

    public DevelopmentDocument(final int DocumentId,
                               final String DownloadUrl,
                               final String Name) {
        this.DocumentId = DocumentId;
        this.DownloadUrl = DownloadUrl;
        this.Name = Name;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevelopmentDocument)) {
            return false;
        }
        // The class extends Object directly, so this test is false and super.equals, which would
        // compare identity, is never reached.
        if (DevelopmentDocument.class.getSuperclass() != Object.class && !super.equals(object)) {
            return false;
        }
        final DevelopmentDocument that = (DevelopmentDocument) object;
        if (!EqualsUtil.areEqual(DocumentId, that.DocumentId)) {
            return false;
        }
        if (!EqualsUtil.areEqual(DownloadUrl, that.DownloadUrl)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Name, that.Name)) {
            return false;
        }
        return true;
    }
}
