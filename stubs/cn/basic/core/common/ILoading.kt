// Stands in for cn.basic.core.common.ILoading (the app's base library, served by no registry):
// a replacement written from the app's callers, which only use it as a type.
package cn.basic.core.common

interface ILoading
