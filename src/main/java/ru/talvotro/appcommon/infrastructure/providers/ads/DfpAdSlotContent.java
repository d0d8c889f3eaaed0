package ru.talvotro.appcommon.infrastructure.providers.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Calendar;
import java.util.Date;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.helpers.DateHelper;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.SearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

/**
 * Содержимое рекламного слота
 */
public class DfpAdSlotContent
{
    private static final String TAG = DfpAdSlotContent.class.getSimpleName();
    private DfpAdSlots slots;

    private Date lastUpdate;
    private int lastCriteriaHash;
    private NativeContentAd contentAd;

    private AdSlotProcessStatus processStatus;
    private AdSlotStatus status;

    /**
     * Hash -1 and a null lastUpdate make the first refresh always reach PENDING and send a
     * request.
     */
    public DfpAdSlotContent(DfpAdSlots slots)
    {
        this.slots = slots;
        lastCriteriaHash = -1;
        processStatus = AdSlotProcessStatus.UPDATE_REQUIRED;
        status = AdSlotStatus.NOT_AVAILABLE;
    }

    /**
     * Запрашивает рекламу для слота, если это необходимо
     * @param criteria нужны для построения пути рекламной кампании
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
            // alone until a load callback moves it. The stored hash is what getStatus compares
            // against.
            processStatus = AdSlotProcessStatus.BUSY;
            lastCriteriaHash = criteriaHash;

            requestAd(buildAdUnitPath(slots, criteria.SearchCriteria), 0);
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
     * Возвращает путь рекламной кампании
     * @param slots идентификатор слота
     * @param criteria нужны для построения пути рекламной кампании
     * @return путь к камапнии, пример:
     *  /YOUR_DFP_NETWORK_CODE/DF_App_Android/Arenda/Kvartiry/Search/mob_mid
     */
    private static String buildAdUnitPath(DfpAdSlots slots, SearchCriteria criteria)
    {
        // Example: null listing type, House, MOB_LOW gives
        // "/YOUR_DFP_NETWORK_CODE/DF_App_Android/Prodazha/Dom/Item/mob_low".
        return String.format("/YOUR_DFP_NETWORK_CODE/DF_App_Android/%s/%s/%s",
                listingTypeSegment(criteria.ListingType),
                propertyTypeSegment(criteria.PropertyType),
                slotPath(slots));
    }

    /**
     * Возвращает сегмент пути рекламной кампании по типу сделки (арендовать/купить)
     * @param value тип сделки
     * @return сегмент пути по типу сделки (Arenda | Prodazha)
     */
    private static String listingTypeSegment(ListingType value)
    {
        // Anything other than Rent, null included, maps to Prodazha.
        return (value != null && value == ListingType.Rent) ? "Arenda" : "Prodazha";
    }

    /**
     * Возвращает сегмент пути рекламной кампании по типу недвижимости
     * @param value тип недвижимости
     * @return сегмент пути по типу недвижимости
     */
    private static String propertyTypeSegment(SearchPropertyType value)
    {
        // Null or unmatched property types fall back to Kvartiry.
        String cased = "Kvartiry";
        if (value != null)
        {
            switch (value)
            {
                case Room:     cased = "Komnaty"; break;
                case Apartment:     cased = "Kvartiry"; break;
                case House:   cased = "Dom"; break;
                case Plot: cased = "Uchastkizemli"; break;
                case Commercial: cased = "Kommercheskayanedvizhimost"; break;
                case Development:   cased = "Novostroiki"; break;
            }
        }
        return cased;
    }

    /**
     * Возвращает сегмент пути рекламной кампании по типу слота
     * @param value тип слота
     * @return сегмент пути ("Item/mob_low" | "Search/mob_mid" | "Search/mob_mid2")
     */
    private static String slotPath(DfpAdSlots value)
    {
        String cased = null;
        // A null slot throws on this switch.
        switch (value)
        {
            case MOB_LOW:     cased = "Item/mob_low"; break;
            case MOB_MID:     cased = "Search/mob_mid"; break;
            case MOB_MID2:     cased = "Search/mob_mid2"; break;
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
            // Content goes stale after 30 minutes or when the criteria change. The second check
            // then holds a new request until 1 minute after the last stamped load, so a failing
            // slot is not re-requested on every call.
            if (lastCriteriaHash != criteriaHash || isExpired(now, lastUpdate, 30))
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
     * @param adUnitPath путь рекламной кампании
     * @param retryCount количество неудачных попыток
     */
    private void requestAd(final String adUnitPath, final int retryCount)
    {
        // Only a zero count loads. A positive count sets UPDATE_REQUIRED, so the next refresh can
        // request again after the 1-minute gap.
        if (retryCount <= 0)
        {
            // Построение и выполнение запроса
            AdLoader adLoader
                    = new AdLoader.Builder(App.getContext(), adUnitPath)
                    .forContentAd(new NativeContentAd.OnContentAdLoadedListener()
                    {
                        @Override
                        public void onContentAdLoaded(NativeContentAd ad)
                        {
                            contentAd = ad;
                            // Success and failure both stamp lastUpdate, and that stamp drives
                            // both expiry windows.
                            lastUpdate = Calendar.getInstance().getTime();

                            status = AdSlotStatus.AVAILABLE;
                            processStatus = AdSlotProcessStatus.FINISHED;
                        }
                    })
                    .withAdListener(new AdListener()
                    {
                        @Override
                        public void onAdFailedToLoad(int errorCode)
                        {
                            lastUpdate = Calendar.getInstance().getTime();

                            // No fill is a finished result: the slot is marked unavailable, but
                            // the previous contentAd is kept and still returned by getContentAd.
                            if (errorCode == AdRequest.ERROR_CODE_NO_FILL)
                            {
                                status = AdSlotStatus.NOT_AVAILABLE;
                                processStatus = AdSlotProcessStatus.FINISHED;
                            }
                            else
                            {
                                processStatus = AdSlotProcessStatus.ERROR;
                                try { Thread.sleep(1000); } catch (InterruptedException ex) { }
                                requestAd(adUnitPath, retryCount + 1);
                            }
                        }
                    })
                    .build();

            adLoader.loadAd(new PublisherAdRequest.Builder().build());
        }
        else
        {
            // Не удалось загрузить рекламу из-за ошибок сервиса DoubleClick
            // оставляем статус на уровне необходимости обновления, но логируем ошибку
            processStatus = AdSlotProcessStatus.UPDATE_REQUIRED;
            Log.e(TAG, String.format("Failed to fetch DFP ad '%1$s' after %2$d retries", adUnitPath, 0));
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
