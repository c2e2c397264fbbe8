// Stands in for the obfuscated copy of Decompose's SlotNavigator.dismiss that the decompiled Java
// calls as a; it hands on to the real Decompose function.
@file:JvmName("p9_2")

package app.core

import com.arkivanov.decompose.router.slot.SlotNavigator
import com.arkivanov.decompose.router.slot.dismiss

fun a(navigator: SlotNavigator<*>) = navigator.dismiss()
