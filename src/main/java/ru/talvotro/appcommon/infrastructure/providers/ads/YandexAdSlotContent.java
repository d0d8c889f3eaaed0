package ru.talvotro.appcommon.infrastructure.providers.ads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;

import java.util.Calendar;
import java.util.Date;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.helpers.DateHelper;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

/**
 * Содержимое рекламного слота
 */
public class YandexAdSlotContent implements NativeAdLoader.OnLoadListener
{
    private static final String TAG = YandexAdSlotContent.class.getSimpleName();
    private YandexAdSlots slots;

    private NativeAdLoader adLoader;

    private Date lastUpdate;
    private int lastCriteriaHash;
    private NativeContentAd contentAd;

    private int retryCount;
    private AdSlotProcessStatus processStatus;
    private AdSlotStatus status;

    public YandexAdSlotContent(Context context, YandexAdSlots slots)
    {
        this.slots = slots;

        // The block id comes from the slot. The loader and its listener are built once and reused
        // for every request.
        NativeAdLoaderConfiguration nativeAdLoaderConfiguration = new NativeAdLoaderConfiguration.Builder(slotBlockId(slots), true).build();
        adLoader = new NativeAdLoader(context, nativeAdLoaderConfiguration);
        adLoader.setOnLoadListener(this);

        processStatus = AdSlotProcessStatus.UPDATE_REQUIRED;
        status = AdSlotStatus.NOT_AVAILABLE;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError error)
    {
        // Code 4 ends the load like a success with no ad: contentAd is cleared and lastUpdate
        // stamped. Any other code goes to the retry path without stamping lastUpdate.
        if (error.getCode() == 4)
        {
            contentAd = null;
            status = AdSlotStatus.NOT_AVAILABLE;
            processStatus = AdSlotProcessStatus.FINISHED;
            lastUpdate = Calendar.getInstance().getTime();
        }
        else
        {
            processStatus = AdSlotProcessStatus.ERROR;
            ++retryCount;
            try { Thread.sleep(1000); } catch (InterruptedException ex) { }
            requestAd(retryCount);
        }
    }

    @Override
    public void onAppInstallAdLoaded(@NonNull NativeAppInstallAd ad) {}

    @Override
    public void onContentAdLoaded(@NonNull NativeContentAd ad)
    {
        contentAd = ad;
        lastUpdate = Calendar.getInstance().getTime();
        // The failure count goes back to zero only here, on a successful load.
        retryCount = 0;
        status = AdSlotStatus.AVAILABLE;
        processStatus = AdSlotProcessStatus.FINISHED;
    }

    /**
     * Запрашивает рекламу для слота, если это необходимо
     * @param criteria критерии поиска, от которых зависит необходимость обновления
     */
    public void refresh(ListingSearchCriteria criteria)
    {
        // Мы генерируем хэш от criteria
        // для определения load с другими параметрами
        int criteriaHash = DeviceInfo.getCriteriaHash(criteria);

        // Попытка обновить статус, уже не владеем предыдущими объектами
        updateProcessStatus(criteriaHash);

        // Обновление необходимо
        if (processStatus == AdSlotProcessStatus.PENDING)
        {
            // BUSY is set before requesting, so later refresh or getStatus calls leave the state
            // alone until a load callback moves it.
            processStatus = AdSlotProcessStatus.BUSY;
            lastCriteriaHash = criteriaHash;

            requestAd(0);
        }
    }

    /**
     * Возвращает рекламный контент
     * @return рекламный контент
     */
    public NativeContentAd getContentAd()
    {
        return contentAd;
    }

    /**
     * Возвращает текущий статус
     * @return статус
     */
    public AdSlotStatus getStatus()
    {
        // Статус устаревает, но принимать решение следует
        // основываясь на самом рекламном контенте - contentAd
        updateStatus();

        return status;
    }

    /**
     * Возвращает идентификатор рекламного блока для слота
     * @param slots идентификатор слота
     * @return идентификатор рекламного блока
     */
    private static String slotBlockId(YandexAdSlots slots) {
        String cased = null;
        // A null slot throws on this switch. Each slot has its own block id.
        switch (slots) {
            case LISTING:     cased = "YOUR_YANDEX_BLOCK_ID_LISTING"; break;
            case RESULTS_LIST_FIRST:     cased = "YOUR_YANDEX_BLOCK_ID_RESULTS_FIRST"; break;
            case RESULTS_LIST_LAST:     cased = "YOUR_YANDEX_BLOCK_ID_RESULTS_LAST"; break;
        }
        return cased;
    }

    /**
     * Показывает прошло ли число refreshTime минут от lastUpdate до current момента времени
     * @param current текущее время
     * @param lastUpdate прошлое время
     * @param refreshTime число минут
     * @return true если lastUpdate не задано или current - lastUpdate > refreshTime минут, иначе - false
     */
    private static boolean isExpired(Date current, Date lastUpdate, int refreshTime)
    {
        // A missing lastUpdate counts as expired, so a slot that has never loaded is always due.
        return lastUpdate == null || DateHelper.hasMinutesPassed(lastUpdate, current, refreshTime);
    }

    /**
     * Обновление статуса
     */
    private void updateStatus()
    {
        // Passes the last requested hash, so here only the time checks can change the state.
        updateProcessStatus(lastCriteriaHash);
    }

    /**
     * Обновление статуса
     * @param criteriaHash хэш код пришедших критериев поиска
     */
    private void updateProcessStatus(int criteriaHash)
    {
        // Статус не менялся или был обновлен
        if (processStatus != AdSlotProcessStatus.BUSY)
        {
            // Устарел или критерии поиска изменились
            Date now = Calendar.getInstance().getTime();
            // Content here goes stale after 2 minutes, far sooner than the DFP slot's 30. A new
            // request still waits 1 minute after the last stamped load.
            if (lastCriteriaHash != criteriaHash || isExpired(now, lastUpdate, 2))
            {
                processStatus = AdSlotProcessStatus.UPDATE_REQUIRED;
            }

            // Прошло время, с последней попытки обновления
            if (processStatus == AdSlotProcessStatus.UPDATE_REQUIRED && isExpired(now, lastUpdate, 1))
            {
                processStatus = AdSlotProcessStatus.PENDING;
            }
        }
    }

    /**
     * Делает запрос к сервису рекламы
     * @param retryCount количество неудачных попыток
     */
    private void requestAd(int retryCount)
    {
        if (retryCount <= 0)
        {
            try
            {
                // Exceptions from loadAd are logged with context and not rethrown.
                adLoader.loadAd(AdRequest.builder().build());
            }
            catch (Exception e)
            {
                ErrorLogger.getInstance().logExceptionWithContext(e, App.getContext());
                Log.e(TAG, slots.name() +" run: " + e.getLocalizedMessage());
            }
        }
        else
        {
            // Не удалось загрузить рекламу из-за ошибок сервиса яндекс.реклама
            // оставляем статус на уровне необходимости обновления, но логируем ошибку
            processStatus = AdSlotProcessStatus.UPDATE_REQUIRED;
            Log.e(TAG, String.format("Failed to fetch Yandex ad '%1$s' after %2$d retries", slots, 0));
        }
    }

    /**
     * Only BUSY freezes the state. FINISHED and ERROR are moved on by the expiry checks in
     * updateProcessStatus.
     */
    private enum AdSlotProcessStatus
    {
        // Рекламный слот выполняется
        BUSY,
        // Ошибка в результате запроса к сервису рекламных кампаний
        ERROR,
        // Работа завена
        FINISHED,
        // В ожидании
        PENDING,
        // Требует обновления
        UPDATE_REQUIRED
    }
}
