/*
 * Contact block for a listing or development, stacked vertically as an add-to-contacts row, a
 * report view and an agent message view, built in that order by onFinishInflate. The set overloads
 * then pick which children show and store the model that the add-to-contacts click acts on. Each
 * overload clears the other model, so after any set call at most one of listing and development is
 * non-null.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.providers.AppTheme;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.receivers.NetworkReceiver;

public class AgentContactSection extends LinearLayout implements View.OnClickListener {

    private Listing3 listing;
    private Development2 development;
    private ReportListingView reportListingView;
    private MessageAgentView messageAgentView;
    /**
     * Starts as true, so canShowMessage stays false until a listing with hideContact false is set.
     */
    private boolean hideContact = true;

    @SuppressWarnings("unused")
    public AgentContactSection(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public AgentContactSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public AgentContactSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setPadding(0, 0, 0, 0);
        setOrientation(LinearLayout.VERTICAL);

        initContactButton();

        reportListingView = ReportListingView.inflateView(getContext());
        addView(reportListingView);

        messageAgentView = MessageAgentView.create(getContext());
        addView(messageAgentView);
    }

    @Override
    public void onClick(View view) {
        AppTheme.onInteraction(getContext());

        if (view.getId() == AppResources.ResIds.add_to_contacts_button) {
            onAddToContacts();
        }
    }

    /**
     * True only when the listing has at least one contact and the first contact's email is
     * non-empty; later contacts are not checked. A null listing or null or empty contacts give
     * false.
     */
    private Boolean hasAgentContact() {
        return listing != null && listing.contacts != null && !listing.contacts.isEmpty() && !StringUtils.isEmpty(listing.contacts.get(0).email);
    }

    public void focusMessage() {
        messageAgentView.setAsFocus();
    }

    /**
     * Инициализация кнопки добавления контактов
     */
    private void initContactButton() {
        // Inflating with this as root attaches the row directly, so the findViewById calls below
        // find its children.
        inflate(getContext(), AppResources.LayoutIds.view_add_to_contact, this);

        ImageView addToContactsImage = (ImageView) findViewById(AppResources.ResIds.add_to_contacts_image);
        CardAnimator.setTint(addToContactsImage.getDrawable(), ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));

        TextView addToContactsButton = (TextView) findViewById(AppResources.ResIds.add_to_contacts_button);
        addToContactsButton.setAllCaps(true);
        addToContactsButton.setOnClickListener(this);
    }

    /**
     * Example: a listing whose first contact has an email and hideContact false gives true; the
     * same listing with hideContact true gives false.
     */
    public Boolean canShowMessage() {
        return hasAgentContact() && !hideContact;
    }

    /**
     * The listing must be non-null, as its hideContact field is read at once. The report view
     * shows only while the network is connected, and the message view only when canShowMessage is
     * true.
     */
    public void set(Listing3 listing) {
        this.listing = listing;
        this.development = null;
        this.hideContact = listing.hideContact;

        if (NetworkReceiver.isConnected()) {
            reportListingView.setVisibility(VISIBLE);
            reportListingView.setListing(listing);
        } else {
            reportListingView.setVisibility(GONE);
        }

        messageAgentView.setVisibility(VISIBLE);
        messageAgentView.setListing(listing);

        if (!canShowMessage()) {
            messageAgentView.setVisibility(GONE);
        } else {
            messageAgentView.setVisibility(VISIBLE);
        }

        this.hideContact = listing.hideContact;
    }

    /**
     * A development gets neither a report nor a message view here, so both are hidden and only the
     * add-to-contacts row stays on screen.
     */
    public void set(Development2 development) {
        this.listing = null;
        this.development = development;

        messageAgentView.setVisibility(GONE);
        reportListingView.setVisibility(GONE);
    }

    private void onAddToContacts() {
        // The development is checked first; with neither model set, the click does nothing.
        if (this.development != null) {
            ContactActions.addDevelopmentToContacts(development);
        } else if (this.listing != null) {
            ContactActions.addListingToContacts(listing);
        }
    }
}
