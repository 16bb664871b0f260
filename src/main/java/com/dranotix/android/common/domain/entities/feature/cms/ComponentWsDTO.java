/*
 * Carries one content component's data for display. Most fields are held as untyped Object and
 * converted by getters that keep only String values; any other value becomes an empty string or
 * null. Media lookups draw on two BackgroundImage fields, media and backgroundImage, and each
 * getter prefers them in its own order. An "mp4" URL or an MP4 mime on the mobile image marks a
 * video. Color getters turn stored color strings into Android color ints with Color.parseColor,
 * falling back to a caller's default or to the shared DEFAULT_COLOR.
 */
package com.dranotix.android.common.domain.entities.feature.cms;

import android.graphics.Color;

import com.dranotix.android.common.domain.entities.feature.image.GalleryItem;
import com.dranotix.android.common.domain.entities.feature.media.MediaMime;
import com.dranotix.android.common.domain.entities.feature.product.BackgroundImage;
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData;
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentWsDTO implements GalleryItem, Serializable {

    /**
     * Public and not final, so changing it alters the fallback of getTextColor, getLinkTextColor
     * and the headline fallback for every instance; getBackgroundColor() uses Color.BLACK directly
     * and ignores it.
     */
    public static int DEFAULT_COLOR = Color.BLACK;
    private static final String SALE_BANNER_TEMPLATE = "sale-banner";

    private Object uid;
    private Object uuid;
    private Object name;
    private Object title;
    private Object headline;
    private Object tagline;
    private Object taglineColor;
    private Object headlineColor;
    private Object content;
    private Object description;
    private Object contentAlignment;
    private Object url;
    private Object urlText;
    private Object mobileTitle;
    private Object urlLink;
    private Object category;
    private Object categoryCodes;
    private Object categories;
    private Object banners;
    private Object navigationHeadline;
    private Object mediaAlignment;
    private BackgroundImage media;
    private BackgroundImage backgroundImage;
    private Object backgroundColor;
    private String textColor;
    private NavigationNode navigationNode;
    private Object typeCode;
    private Object template;
    private Double animationDuration;
    private Map<String, ComponentDataHolder> holders;

    private String cmsLinks;

    public ComponentAdaptedData link;
    private boolean isPromo;
    private boolean showOnPopup;
    private Object carouselType;
    private Object productCodes;

    public Object getUrl() {
        return url;
    }

    public Object getUrlLink() {
        return urlLink;
    }

    public String getDescription() {
        // A non-String value, such as a number or a map, is treated like a missing one and gives
        // "".
        if (description != null && description instanceof String) {
            return (String) description;
        }
        return "";
    }

    public Collection<ComponentDataHolder> getHoldersAsCollection() {
        // Returns an immutable empty list when no holders were set, so callers can iterate without
        // a null check.
        if (holders == null) {
            return Collections.emptyList();
        }
        // The values view is backed by the map, so it reflects later changes to holders.
        return holders.values();
    }

    public Map<String, ComponentDataHolder> getHolders() {
        // When holders is null, each call returns a fresh empty map that is never stored, so
        // entries put into it are not kept on this object.
        return holders == null ? new HashMap<>() : holders;
    }

    public String getVideoUrl() {
        // Checks media before backgroundImage and matches "mp4" anywhere in the URL, so a URL such
        // as ".../clip.mp4?x=1" counts as video.
        if (media != null && media.getUrl() != null && media.getUrl().contains("mp4")) {
            return media.getUrl();
        }
        if(backgroundImage != null && backgroundImage.getUrl() != null && backgroundImage.getUrl().contains("mp4")) {
            return backgroundImage.getUrl();
        }

        return "";
    }

    @Override
    public String getMediaUrl() {
        // A non-null media wins even if its URL is null; null is then returned without trying
        // backgroundImage.
        if (media != null) {
            return media.getUrl();
        }
        if(backgroundImage != null) {
            return backgroundImage.getUrl();
        }

        return "";
    }

    @Override
    public String getImageUrl() {
        // Unlike getMediaUrl, this prefers backgroundImage over media and skips any URL containing
        // "mp4", so a video background falls through to a still media image.
        if (backgroundImage != null && backgroundImage.getUrl() != null && !backgroundImage.getUrl().contains("mp4")) {
            return backgroundImage.getUrl();
        }
        if (media != null && media.getUrl() != null && !media.getUrl().contains("mp4")) {
            return media.getUrl();
        }
        return "";
    }

    @Override
    public boolean isVideo() {
        // Decides by the mime of the mobile image rather than by the URL, checking backgroundImage
        // first; a present mobile image settles the answer even when it is not MP4.
        if(backgroundImage != null && backgroundImage.getMobile() != null) {
            return backgroundImage.getMobile().mime.equals(MediaMime.MP4.getTitle());
        }
        if (media != null && media.getMobile() != null) {
            return media.getMobile().mime.equals(MediaMime.MP4.getTitle());
        }
        return false;
    }

    @Override
    public boolean getShowOnPopup() {
        return this.showOnPopup ;
    }


    @Override
    public String toString() {
        return "ComponentWsDTO{" +
                "name=" + name +
                '}';
    }

    public String[] getProductCodes() {
        try {
            // Splits the text form on single spaces, so "A1 B2" gives ["A1", "B2"]; a null
            // productCodes throws inside the try and yields an empty array.
            return this.productCodes.toString().split(" ");
        } catch (Exception ex) {
            ex.printStackTrace();
            return new String[]{};
        }

    }

    public String getMobileTitle() {
        if (mobileTitle != null && mobileTitle instanceof String) {
            return (String) mobileTitle;
        }

        return null;
    }

    public String getNavigationHeadline() {
        if (navigationHeadline != null && navigationHeadline instanceof String) {
            return (String) navigationHeadline;
        }

        return null;
    }

    public String getUid() {
        if (uid != null && uid instanceof String) {
            return (String) uid;
        }

        return null;
    }

    public Object getUuid() {
        return uuid;
    }

    public String getTypeCode() {
        if (typeCode != null && typeCode instanceof String) {
            return (String) typeCode;
        }

        return "";
    }

    public String getName() {
        return (String) name;
    }

    public Object getCategoryCodes() {
        return categoryCodes;
    }

    public String getCategory() {
        if (category != null && category instanceof String) {
            return (String) category;
        }

        return "";
    }

    public String getCategories() {
        if (categories != null && categories instanceof String) {
            return (String) categories;
        }

        return "";
    }

    public String getTitle() {
        if (title != null && title instanceof String) {
            return (String) title;
        }

        return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaAlignment() {
        if (mediaAlignment != null && mediaAlignment instanceof String) {
            return (String) mediaAlignment;
        }

        return null;
    }

    public String getContentAlignment() {
        if (contentAlignment != null && contentAlignment instanceof String) {
            return (String) contentAlignment;
        }

        return null;
    }

    public NavigationNode getNavigationNode() {
        return navigationNode;
    }

    public String getHeadline() {
        if (headline != null && headline instanceof String) {
            return (String) headline;
        }

        return "";
    }

    public String getTagline() {
        if (tagline != null && tagline instanceof String) {
            return (String) tagline;
        }

        return "";
    }

    public String getContent() {
        if (content != null && content instanceof String) {
            return (String) content;
        }

        return "";
    }

    public String getBannersIds() {
        if (banners != null && banners instanceof String) {
            // Turns a space-separated list into a comma-separated one, for example "b1 b2" becomes
            // "b1,b2"; non-String values give null.
            return ((String) banners).replaceAll(" ", ",");
        }

        return null;
    }

    public BackgroundImage getMedia() {
        return media;
    }

    public BackgroundImage getImageMedia() {
        // Uses the same media-first order as getMediaUrl but returns the whole image object.
        if(media != null) {
            return  media;
        }
        if(backgroundImage != null) {
            return  backgroundImage;
        }

        return null;
    }
    public BackgroundImage getBackgroundImage() {
        return backgroundImage;
    }


    public int getBackgroundColor() {
        // Defaults to Color.BLACK itself, not to DEFAULT_COLOR.
        return getBackgroundColor(Color.BLACK);
    }

    public int getBackgroundColor(int defaultColor) {
        // A null value, or one whose text form is empty, gives the default; otherwise the text is
        // parsed, so "#FF0000" gives opaque red.
        if (backgroundColor == null || backgroundColor.toString().equals("")) {
            return defaultColor;
        }

        return Color.parseColor(backgroundColor.toString());
    }

    public int getTextColor() {
        // Starts from DEFAULT_COLOR and replaces it only when parsing succeeds; a bad string is
        // logged and the default is kept.
        int color = DEFAULT_COLOR;
        if (textColor != null && !textColor.isEmpty()) {
            try {
                color = Color.parseColor(textColor);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * Works like getTextColor() but falls back to the caller's color instead of DEFAULT_COLOR.
     */
    public int getTextColor(int defaultColor) {
        if (textColor != null && !textColor.isEmpty()) {
            try {
                return Color.parseColor(textColor);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return defaultColor;
    }

    public int getLinkTextColor(){
        // Uses the link data's own text color, with DEFAULT_COLOR as its fallback.
        if(link !=null ) return  link.getTextColorOrDefault(DEFAULT_COLOR);
        return DEFAULT_COLOR;
    }

    public double getAnimationDuration() {
        // A missing duration reads as 0 instead of failing on unboxing.
        return animationDuration == null ? 0 : animationDuration;
    }

    public int getHeadlineColorOrDefault(int defaultColor) {
        // With no headline color, this falls back to textColor through getTextColor(), so an
        // unparseable textColor yields DEFAULT_COLOR rather than defaultColor; defaultColor is
        // returned only when textColor is also empty.
        if (headlineColor == null || headlineColor.toString().equals("")) {
            if (textColor != null && !textColor.isEmpty()) {
                return getTextColor();
            } else {
                return defaultColor;
            }
        }
        return Color.parseColor(headlineColor.toString());
    }

    public int getHeadlineColor() {
        // Passes 0, so with no headline or text color the result is 0, the fully transparent color
        // int.
        return getHeadlineColorOrDefault(0);
    }

    public int getTaglineColorOrDefault(int defaultColor) {
        // Unlike the headline color, this does not fall back to textColor.
        if (taglineColor == null || taglineColor.toString().equals("")) {
            return defaultColor;
        }
        return Color.parseColor(taglineColor.toString());
    }

    public int getTaglineColor() {
        return getTaglineColorOrDefault(0);
    }

    public String getUrlText() {
        // The text "{}" is treated like a missing value and gives "".
        if (urlText == null || urlText.toString().equals("{}")) {
            return "";
        }
        return urlText.toString();
    }

    public String getCmsLinks() {
        return this.cmsLinks;
    }

    public boolean isSaleBanner() {
        // instanceof is false for null, so a missing template is never a sale banner.
        return (template instanceof String && template.equals(SALE_BANNER_TEMPLATE));
    }

    public boolean isPromo() {
        return isPromo;
    }

    public String getTemplate() {
        if (template instanceof String) {
            return (String) template;
        }

        return null;
    }
}
