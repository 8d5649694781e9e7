/*
 * Three plain enum constants, Request, Acquire and Reject, carrying no data.
 */
package com.valvavex.fragments.face_document

enum class PermissionActions {
    Request,
    Acquire,
    Reject
}
