// Stand-in for the Marketing Cloud SDK.
package com.salesforce.marketingcloud;

public class RegistrationManager {
    private String contactKey;

    public Editor edit() {
        return new Editor();
    }

    public String getContactKey() {
        return contactKey;
    }

    public class Editor {
        private String contactKey = RegistrationManager.this.contactKey;

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey;
            return this;
        }

        public void commit() {
            // Memory only; the real SDK also uploads the registration.
            RegistrationManager.this.contactKey = contactKey;
        }
    }
}
