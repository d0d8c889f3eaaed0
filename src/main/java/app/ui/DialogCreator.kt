package app.ui

/** Контракт для фабрик диалогов */
interface DialogCreator
