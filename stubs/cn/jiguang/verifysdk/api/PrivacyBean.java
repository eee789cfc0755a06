/* Stand-in for the JVerification SDK (vendor download, served by no registry): a privacy document linked on the one-key login page. */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name, url, separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    @Override
    public String toString() {
        return separator + name + " <" + url + ">";
    }
}
