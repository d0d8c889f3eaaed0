/*
 * Lists the rating categories. Each constant overrides toString to return its label from the app's
 * string resources, looked up on every call. Code that prints a constant or uses it as text
 * therefore gets the localized label and not the identifier, while name() still returns the
 * identifier itself.
 */
package ru.talvotro.appcommon.views.idealarea;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;

/**
 * Declaration order sets the ordinals, from Total at 0 to CostOfLiving at 10. Reordering the
 * eleven constants changes the ordinals and the order returned by values().
 */
public enum VelnoLiaCategory {
    Total {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Total);
        }
    },
    Ecology {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Ecology);
        }
    },
    Cleanness {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Cleanness);
        }
    },
    PublicService {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.PublicService);
        }
    },
    Neighbours {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Neighbours);
        }
    },
    KidsInfrastructure {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.KidsInfrastructure);
        }
    },
    SportAndHobby {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.SportAndHobby);
        }
    },
    Shops {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Shops);
        }
    },
    Transport {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Transport);
        }
    },
    Safety {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.Safety);
        }
    },
    CostOfLiving {
        @Override
        public String toString() {
            return App.getResString(AppResources.ResStrings.CostOfLiving);
        }
    }
}
