// Stands in, under the first commit's name, for the Firebase Sessions background-state listener
// (a merged lambda class there; Firebase is a stand-in): it is only added to the app's list.
package lifecycle

class LifecycleListener(private val kind: Int)
