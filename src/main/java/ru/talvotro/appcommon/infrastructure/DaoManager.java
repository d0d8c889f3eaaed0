/*
 * Opens a writable database through UpgradeHelper when the class is loaded, so App's context must
 * exist before the first use. getSessionInstance then creates one shared DaoSession on demand,
 * holding the class lock while it does.
 */
package ru.talvotro.appcommon.infrastructure;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.database.UpgradeHelper;
import ru.talvotro.appcommon.database.dao.DaoMaster;
import ru.talvotro.appcommon.database.dao.DaoSession;

public final class DaoManager {
    private static UpgradeHelper mUpgradeHelper = new UpgradeHelper(App.getContext(), null, null);
    private static DaoMaster mDaoMaster = new DaoMaster(mUpgradeHelper.getWritableDatabase());
    private static DaoSession mDaoSessionInstance = null;

    private DaoManager() {
    }

    /* get a DaoSession instance so queries can be made on the dao's */
    public static synchronized DaoSession getSessionInstance() {
        if (mDaoSessionInstance == null) {
            // After this, every caller shares the same session.
            mDaoSessionInstance = mDaoMaster.newSession();
        }
        return mDaoSessionInstance;
    }

}
