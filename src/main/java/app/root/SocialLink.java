/*
 * Immutable name and link pair, compared, hashed and printed by both fields; getUrl returns the
 * link.
 */
package app.root;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLink {
  public final String name;
  public final String link;

  public SocialLink(String name, String link) {
    this.name = name;
    this.link = link;
  }

  /**
   * Exposes the link field under the url name.
   */
  public final String getUrl() {
    return this.link;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SocialLink)) {
      return false;
    }
    SocialLink socialLink = (SocialLink) obj;
    if (!Intrinsics.areEqual(this.name, socialLink.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.link, socialLink.link)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is 31 times the name's hash plus the link's hash, consistent with equals over the same
    // two fields.
    int nameHash = this.name.hashCode() * 31;
    return this.link.hashCode() + nameHash;
  }

  @Override
  public final String toString() {
    return "SocialLink(name=" + this.name + ", link=" + this.link + ')';
  }
}
