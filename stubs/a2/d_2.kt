// Stand-in for Compose UI's VelocityTracker under the R8 name a2.d_2 (MixedActionHandler kind 16
// hands the drag's pointer changes to one); nothing reads a velocity on the host.
package a2

class d_2
